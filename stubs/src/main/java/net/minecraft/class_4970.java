package net.minecraft;

/**
 * Stand-in for Minecraft's BlockBehaviour and its Properties, whose setters keep nothing here.
 */
public abstract class class_4970 {
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * The colour argument is dropped here, unlike Minecraft, where it sets the block's map
         * colour.
         */
        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sound) {
            return this;
        }

        public class_2251 method_50013() {
            return this;
        }
    }
}
