/*
 * Reads a whole stream into bytes and closes resources through hutool IoUtil; closeQuietly is just
 * another name for close.
 */
package unnamed;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.InputStream;

public class StreamUtil {

	public static byte[] read(InputStream in) throws IORuntimeException {
		return IoUtil.readBytes(in);
	}

	/** 关闭，忽略null和关闭时的异常 */
	public static void close(AutoCloseable closeable) {
		IoUtil.closeIfPosible(closeable);
	}

	public static void closeQuietly(AutoCloseable closeable) {
		close(closeable);
	}
}
