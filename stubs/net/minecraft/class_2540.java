// Stand-in for Minecraft's PacketByteBuf (class_2540): strings written as their UTF-8 byte length and bytes, read back in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[0];
    private int readerIndex;

    public class_2540 method_10814(String string) {
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        bytes = ByteBuffer.allocate(bytes.length + 4 + utf8.length).put(bytes).putInt(utf8.length).put(utf8).array();
        return this;
    }

    public String method_19772() {
        ByteBuffer in = ByteBuffer.wrap(bytes, readerIndex, readableBytes());
        byte[] utf8 = new byte[in.getInt()];
        in.get(utf8);
        readerIndex = in.position();
        return new String(utf8, StandardCharsets.UTF_8);
    }

    public int readableBytes() {
        return bytes.length - readerIndex;
    }

    /** A new buffer holding the bytes not read yet. */
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.bytes = Arrays.copyOfRange(bytes, readerIndex, bytes.length);
        return copy;
    }
}
