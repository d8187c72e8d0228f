/*
 * Static wrappers over hutool FileUtil that resolve a path to a File and open buffered input
 * streams, output streams and writers. Failures surface as hutool's unchecked IORuntimeException.
 */
package unnamed;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IORuntimeException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;

public class FileStreams {

	public static BufferedInputStream toBufferedInputStream(File file) throws IORuntimeException {
		return FileUtil.getInputStream(file);
	}

	public static File getFile(String path) {
		return FileUtil.file(path);
	}

	public static BufferedWriter getWriter(String path, String charset, boolean append) throws IORuntimeException {
		// charset is a charset name, and append adds to an existing file instead of replacing it.
		return FileUtil.getWriter(path, charset, append);
	}

	public static BufferedOutputStream getOutputStream(File file) throws IORuntimeException {
		return FileUtil.getOutputStream(file);
	}
}
