// Stand-in for the support library's Palette (shrunk name): the swatch colours taken from an
// image, the value a ViewHolderArray keeps a slot.
package android.support.v7.d;

import java.util.Arrays;

public class b {
    private final int[] swatches;

    public b(int... swatches) {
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
        return o instanceof b && Arrays.equals(swatches, ((b) o).swatches);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(swatches);
    }
}
