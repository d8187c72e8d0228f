/*
 * Converts bytes to hex text and back again through hutool HexUtil.
 */
package unnamed;

import cn.hutool.core.util.HexUtil;

public class HexCodec {

	public static String encode(byte[] data) {
		return HexUtil.encodeHexStr(data);
	}

	/** 十六进制文本的字节解码为原始字节 */
	public static byte[] decode(byte[] hexText) {
		return HexUtil.decodeHex(StringBytes.toString(hexText, Charsets.DEFAULT_CHARSET));
	}
}
