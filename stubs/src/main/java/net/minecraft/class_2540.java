package net.minecraft;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for Minecraft's FriendlyByteBuf: bytes written, then read back in order.
 */
public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readerIndex;

    public class_2540 writeBoolean(boolean value) {
        bytes.write(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() {
        return bytes.toByteArray()[readerIndex++] != 0;
    }
}
