package net.minecraft;

/**
 * Stand-in for Minecraft's Player: a name, an inventory, the open menu (null when none) and the
 * chat, which prints to standard output.
 */
public abstract class class_1657 {
    public final String name;
    public final class_1661 inventory = new class_1661();
    public class_1703 field_7512;

    protected class_1657(String name) {
        this.name = name;
    }

    public void method_17355(class_3908 provider) {
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(name);
    }

    public void method_43496(class_2561 message) {
        System.out.println("[chat to " + name + "] " + message.getString());
    }
}
