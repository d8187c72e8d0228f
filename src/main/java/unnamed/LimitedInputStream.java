/*
 * Wraps a stream so that at most limit bytes can be read or skipped through it. The remaining
 * count goes down on each read and skip, and a saved copy of it keeps mark and reset consistent
 * with the source's position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream
{
    private final InputStream source;
    private final int limit;
    private int remaining;
    private int markedRemaining;
    
    public LimitedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
        this.remaining = limit;
        this.markedRemaining = limit;
    }
    
    public int available() throws IOException {
        return Math.min(remaining, source.available());
    }
    
    public void close() throws IOException {
        source.close();
    }

    public void mark(int readLimit) {
        source.mark(readLimit);
        // Saving remaining alongside the source mark lets reset restore both: with limit 10, read
        // 4, mark, read 6 and reset, remaining goes back to 6.
        markedRemaining = remaining;
    }

    public boolean markSupported() {
        return source.markSupported();
    }

    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        final int b = source.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    public void reset() throws IOException {
        source.reset();
        remaining = markedRemaining;
    }

    public long skip(long n) throws IOException {
        // The request is capped at remaining, so the skipped count stays within the int counter's
        // range.
        final long skipped = source.skip(Math.min(n, remaining));
        remaining -= (int) skipped;
        return skipped;
    }

    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    public int read(byte[] b, int offset, int length) throws IOException {
        if (remaining <= 0) {
            // At the limit, a zero-length read returns 0 as InputStream requires, and any other
            // read returns -1.
            return length == 0 ? 0 : -1;
        }
        final int count = source.read(b, offset, Math.min(length, remaining));
        if (count > 0) {
            remaining -= count;
        }
        return count;
    }
}
