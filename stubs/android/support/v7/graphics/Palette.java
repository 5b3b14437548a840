// Stand-in for the support library's Palette: the swatch colours taken from an image, the value a
// ViewHolderArray keeps a slot.
package android.support.v7.graphics;

import java.util.Arrays;

public class Palette {
    private final int[] swatches;

    public Palette(int... swatches) {
        // Colours come in directly; the library derives swatches from a bitmap through
        // Palette.from.
        this.swatches = swatches.clone();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Palette[");
        for (int i = 0; i < swatches.length; i++) {
            text.append(i > 0 ? ", " : "").append(String.format("#%08X", swatches[i]));
        }
        return text.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Palette && Arrays.equals(swatches, ((Palette) o).swatches);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(swatches);
    }
}
