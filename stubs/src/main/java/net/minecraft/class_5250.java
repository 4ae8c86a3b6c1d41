package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for Minecraft's MutableComponent: a literal text or a translation key with its
 * arguments, a style and the components appended to it.
 */
public class class_5250 implements class_2561 {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 component) {
        siblings.add(component);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27696(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        String shown = text != null ? text : class_2477.translate(key,
                Arrays.stream(args).map(arg -> arg instanceof class_2561 component ? component.getString() : String.valueOf(arg)).toArray());
        shown += siblings.stream().map(class_2561::getString).collect(Collectors.joining());
        // A font in the style changes the result here; Minecraft's getString ignores style
        // entirely.
        if (style.font == null) {
            return shown;
        }
        return "[" + style.font + shown.codePoints().mapToObj(code -> String.format(" U+%04X", code)).collect(Collectors.joining()) + "]";
    }
}
