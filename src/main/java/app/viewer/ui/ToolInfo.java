/*
 * Value pairing a non-null icon with an int label, compared and hashed on both.
 */
package app.viewer.ui;

public final class ToolInfo {
    public final t1.f_2 icon;
    /**
     * The label is an int rather than text, and equals compares it by value.
     */
    public final int label;

    public ToolInfo(t1.f_2 icon, int label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolInfo)) {
            return false;
        }
        ToolInfo toolInfo = (ToolInfo) other;
        // equals and hashCode call methods on icon directly, so a null icon makes them throw.
        if (this.icon.equals(toolInfo.icon) && this.label == toolInfo.label) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.label) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolInfo(icon=" + this.icon + ", label=" + this.label + ")";
    }
}
