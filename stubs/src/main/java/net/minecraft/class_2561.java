package net.minecraft;

/**
 * Stand-in for Minecraft's Component: text that reads through the language files when shown.
 */
public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, null);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    /**
     * The text as shown; a part drawn in another font is shown as [font U+code points].
     */
    String getString();
}
