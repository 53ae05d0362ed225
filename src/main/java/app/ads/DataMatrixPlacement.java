/*
 * Lays the bits of each message character into a width-by-height module grid, following the Data
 * Matrix diagonal placement walk. buildMatrix must run before getModule or getBytes return placed
 * data. It zigzags up-right and down-left across the grid and places one octet per 8-bit block
 * through placeDataBlock. Corner patterns handle certain grid sizes, and placeBit wraps off-grid
 * coordinates back inside.
 */
package app.ads;

import java.util.Arrays;

public class DataMatrixPlacement
{

    /**
     * One byte per cell in row-major order, at index y*width+x; -1 means unplaced, and 0 or 1 is a
     * placed bit.
     */
    private final byte[]            bits;
    /**
     * Octet k is text.charAt(k); bit n is tested with mask 1 << (8-n), so n=1 is 0x80 and n=8 is
     * 0x01.
     */
    private final CharSequence      text;
    private final int               width, height;

    public DataMatrixPlacement(CharSequence message, int width, int height)
    {
        this.text = message;
        this.width = width;
        this.height = height;
        bits = new byte[width * height];
        Arrays.fill(bits,(byte)-1);                              //fill array cells with -1 to mark them as unset
    }

    /*
     * Place corner pattern 1.
     */

    private void placeCornerPattern1(int octet)
    {
        // Chosen by buildMatrix when the walk reaches (height, 0); it splits one octet between the
        // bottom row and the right column.
        placeBit(height - 1,        0,      octet, 1);          // (height-1, 0) to (height-1, 2)
        placeBit(height - 1,        1,      octet, 2);
        placeBit(height - 1,        2,      octet, 3);
        placeBit(0,                 width - 2,      octet, 4);  //(0, width-2)  to (3, width-1)
        placeBit(0,                 width - 1,      octet, 5);
        placeBit(1,                 width - 1,      octet, 6);
        placeBit(2,                 width - 1,      octet, 7);
        placeBit(3,                 width - 1,      octet, 8);
    }

    /*
     * Place corner pattern 2.
     */

    private void placeCornerPattern2(int octet)
    {
        // Chosen at (height-2, 0) when width is not a multiple of 4: bits 1-3 go down column 0 and
        // bits 4-8 into the top-right corner.
        placeBit(height - 3,        0,              octet, 1);
        placeBit(height - 2,        0,              octet, 2);
        placeBit(height - 1,        0,              octet, 3);
        placeBit(0,                 width - 4,      octet, 4);
        placeBit(0,                 width - 3,      octet, 5);
        placeBit(0,                 width - 2,      octet, 6);
        placeBit(0,                 width - 1,      octet, 7);
        placeBit(1,                 width - 1,      octet, 8);
    }

    /*
     * Place corner pattern 3.
     */

    private void placeCornerPattern3(int octet)
    {
        // Chosen at (height-2, 0) when width % 8 == 4; it uses the same column-0 cells as pattern
        // 2, then rows 0-3 at the right edge.
        placeBit(height - 3,        0,              octet, 1);
        placeBit(height - 2,        0,              octet, 2);
        placeBit(height - 1,        0,              octet, 3);
        placeBit(0,                 width - 2,      octet, 4);
        placeBit(0,                 width - 1,      octet, 5);
        placeBit(1,                 width - 1,      octet, 6);
        placeBit(2,                 width - 1,      octet, 7);
        placeBit(3,                 width - 1,      octet, 8);
    }

    /*
     * Place corner pattern 4.
     */

    private void placeCornerPattern4(int octet)
    {
        // Chosen at (height+4, 2) when width is a multiple of 8; it uses both bottom corners and a
        // 2x3 block in the top-right.
        placeBit(height - 1,        0,              octet, 1);
        placeBit(height - 1,        width - 1,      octet, 2);
        placeBit(0,                 width - 3,      octet, 3);
        placeBit(0,                 width - 2,      octet, 4);
        placeBit(0,                 width - 1,      octet, 5);
        placeBit(1,                 width - 3,      octet, 6);
        placeBit(1,                 width - 2,      octet, 7);
        placeBit(1,                 width - 1,      octet, 8);
    }

    /*
     * Place a single bit of the specified octet into the
     * indicated row and column.
     */

    private void placeBit(int row, int col, int octet, int n)
    {
        // Wrap the row or column around if out of bounds
        if (row < 0)
        {
            // A row above the grid wraps to the bottom, and the column shifts by 4 - ((height+4) %
            // 8). With height 10, row -1 becomes 9 and col shifts by 4-6 = -2, which may go
            // negative and is handled next.
            row += height;
            col += 4 - ((height + 4) % 8);
        }
        if (col < 0)
        {
            // A column left of the grid wraps to the right edge, and the row shifts by 4 -
            // ((width+4) % 8). With width 12, col -2 becomes 10 and the row moves by 4.
            col += width;
            row += 4 - ((width + 4) % 8);
        }

        // Set the selected bit
        setModule(col, row, (text.charAt(octet) & 1 << (8 - n)) != 0);
    }

    /*
     * Place 8-bit data value in the block that ends at (row,col).
     */

    private void placeDataBlock(int row, int col, int octet)
    {
        // Place bits in order along the following pattern
        // (rows row-2 to row, columns col-2 to col):
        //
        //   1  2
        //   3  4  5
        //   6  7  8
        //

        placeBit(row - 2,           col - 2,        octet, 1);
        // The block at (4,0) spans columns -2 to 0, so its first bits rely on placeBit's wrapping.
        placeBit(row - 2,           col - 1,        octet, 2);
        placeBit(row - 1,           col - 2,        octet, 3);
        placeBit(row - 1,           col - 1,        octet, 4);
        placeBit(row - 1,           col,            octet, 5);
        placeBit(row,               col - 2,        octet, 6);
        placeBit(row,               col - 1,        octet, 7);
        placeBit(row,               col,            octet, 8);
    }

    public final void buildMatrix()
    {
        // Each placement consumes one octet, so text must hold at least as many characters as the
        // walk places, or charAt throws.
        int         octet = 0;      // data octet
        int         row = 4;
        int         col = 0;
        boolean     done = false;

        while (!done)
        {
            // Check special cases

            if ((row == height) && (col == 0))
                placeCornerPattern1(octet++);

            // Patterns 2 and 3 never both apply, since width % 8 == 4 implies width % 4 == 0.
            if ((row == height - 2) && (col == 0) && ((width % 4) != 0))
                placeCornerPattern2(octet++);

            if ((row == height - 2) && (col == 0) && ((width % 8) == 4))
                placeCornerPattern3(octet++);

            if ((row == height + 4) && (col == 2) && ((width % 8) == 0))
                placeCornerPattern4(octet++);

            // Scan upward
            do
            {
                // A block is placed only at an in-grid cell that is still unset; cells already
                // filled by wrapped or corner bits are skipped.
                if ((row < height) && (col >= 0) && !isModuleSet(col, row))
                    placeDataBlock(row, col, octet++);

                row -= 2;
                col += 2;
            }
            while ((row >= 0) && (col < width));

            // Switch direction
            row++;
            // Turns to the next diagonal: one row down and three columns right of where the upward
            // pass stopped.
            col += 3;

            // Scan down
            do
            {
                // Mirror of the upward pass, stepping (+2,-2) and skipping cells that are off-grid
                // or already set.
                if ((row >= 0) && (col < width) && !isModuleSet(col, row))
                    placeDataBlock(row, col, octet++);

                row += 2;
                col -= 2;
            }
            while ((row < height) && (col >= 0));

            // Switch direction
            row += 3;
            // Turns again; the outer loop ends only once both row and col are past the grid.
            col++;

            // Check for end of image
            if ((row >= height) && (col >= width))
                done = true;
        }

        // Special case - final corner pixels

        if (!isModuleSet(width - 1, height - 1))
        {
            // This sets the bottom-right cell and its up-left neighbour on; the other two cells of
            // that 2x2 corner are untouched, and getModule reads any cell still at -1 as off.
            setModule(width - 1,  height - 1, true);
            setModule(width - 2,  height - 2, true);
        }
    }

    private boolean isModuleSet(int x, int y)
    {
        // Both 0 and 1 count as set; only -1 is unset.
        return bits[y * width + x] >= 0;
    }

    private void setModule(int x, int y, boolean set)
    {
        bits[y * width + x] = (byte) (set ? 0x1 : 0x0);
    }

    public final boolean getModule(int x, int y)
    {
        // True only for 1, so unplaced cells read as false.
        return bits[y * width + x] == 0x1;
    }

    /**
     * Returns the internal array itself, so callers see later changes and can alter the grid.
     */
    final byte[]    getBytes() { return bits; }
    final int       getWidth() { return width; }
    final int       getHeight() { return height; }
}
