/*
 * ScreenProxy with an empty body, so requests to open the navigator are ignored.
 */
package ru.cydaza.navigation.proxy;

public class ServerScreenProxy implements ScreenProxy {
    @Override
    public void openNavigatorScreen() {
        // Server-side: do nothing
    }
}
