package net.minecraft;

/**
 * Stand-in for Minecraft's Button: pressing it runs its action only while it is active.
 */
public class class_4185 {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final class_4241 onPress;
    private final int x;
    private final int y;
    private final int width;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /**
     * The active check lives here; Minecraft's Button.onPress runs the action without it, leaving
     * that check to mouse and key handling.
     */
    public void onPress() {
        if (field_22763) {
            onPress.onPress(this);
        }
    }

    public void render(class_332 graphics) {
        // Draws the label only, no button background.
        graphics.method_27534(null, message, x + width / 2, y + 6, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width);
        }
    }
}
