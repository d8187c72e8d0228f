/*
 * Checks that a limit of 5 over eight bytes stops after a to e: the array read returns 4, not 8,
 * and read() then gives -1 though f, g and h remain.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class LimitedInputStreamTest {

    @Test
    public void nothingPastTheLimitIsRead() throws IOException {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream("abcdefgh".getBytes()), 5);
        assertEquals('a', in.read());
        byte[] buffer = new byte[8];
        assertEquals(4, in.read(buffer));
        assertArrayEquals("bcde".getBytes(), Arrays.copyOf(buffer, 4));
        assertEquals(-1, in.read());
    }
}
