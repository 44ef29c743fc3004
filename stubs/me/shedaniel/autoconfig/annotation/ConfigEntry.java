// Stand-in for Cloth Config's AutoConfig ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public final class ConfigEntry {
    public static final class Gui {
        public @interface Tooltip {
        }

        public @interface CollapsibleObject {
        }
    }
}
