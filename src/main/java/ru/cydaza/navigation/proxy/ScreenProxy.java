/*
 * One-method hook: the client class opens the navigator, and the server class does nothing.
 */
package ru.cydaza.navigation.proxy;

public interface ScreenProxy {
    void openNavigatorScreen();
}
