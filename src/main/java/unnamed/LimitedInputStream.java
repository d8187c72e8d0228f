package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream
{
    private final InputStream source;
    private final int limit;
    
    public LimitedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }
    
    public int available() {
        return limit;
    }
    
    public void close() throws IOException {
        source.close();
    }

    public void mark(int readLimit) {
        source.mark(readLimit);
    }

    public boolean markSupported() {
        return source.markSupported();
    }

    public int read() throws IOException {
        return source.read();
    }

    public void reset() throws IOException {
        source.reset();
    }

    public long skip(long n) throws IOException {
        return source.skip(n);
    }

    public int read(byte[] b) throws IOException {
        return source.read(b);
    }

    public int read(byte[] b, int offset, int length) throws IOException {
        return source.read(b,offset,length);
    }
}
