/*
 * Static wrappers over hutool StrUtil and IoUtil that turn text into bytes and back, split on one
 * character, test for empty text and open text as a stream. The byte conversions come in pairs,
 * one taking a Charset and one taking a charset name.
 */
package unnamed;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public class StringBytes {

	public static byte[] getBytes(CharSequence str, Charset charset) {
		return StrUtil.bytes(str, charset);
	}

	public static byte[] getBytes(CharSequence str, String charset) {
		return StrUtil.bytes(str, charset);
	}

	public static String toString(byte[] data, Charset charset) {
		return StrUtil.str(data, charset);
	}

	public static String toString(byte[] data, String charset) {
		return StrUtil.str(data, charset);
	}

	public static List<String> split(CharSequence str, char separator) {
		return StrUtil.split(str, separator);
	}

	public static InputStream toInputStream(String str) {
		// Encodes with Charsets.DEFAULT_CHARSET, which is UTF-8.
		return IoUtil.toStream(str, Charsets.DEFAULT_CHARSET);
	}

	public static boolean startsWithChar(CharSequence str, char c) {
		return StrUtil.startWith(str, c);
	}

	/**
	 * Empty means null or zero length, so text of spaces alone is not empty.
	 */
	public static boolean isEmpty(CharSequence str) {
		return StrUtil.isEmpty(str);
	}

	public static boolean isNotEmpty(CharSequence str) {
		return StrUtil.isNotEmpty(str);
	}

	public static StringWriter newStringWriter() {
		return new StringWriter();
	}
}
