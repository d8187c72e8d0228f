/*
 * Static Base64 shortcuts through hutool, from bytes to text and from text back to bytes.
 */
package unnamed;

import cn.hutool.core.codec.Base64;

public class Base64Codec {

	public static String encode(byte[] data) {
		return Base64.encode(data);
	}

	public static byte[] decode(String data) {
		return Base64.decode(data);
	}
}
