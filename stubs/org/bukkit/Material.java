// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Ten constants; Bukkit has hundreds.
     */
    AIR, ARROW, PAPER, DIAMOND, EMERALD, GOLDEN_APPLE, BLACK_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE;
    public static Material getMaterial(String name) {
        try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
    }
}
