/*
 * The charset overload accepts hex only: it encodes the text in that charset, and HexCodec reads
 * those bytes back as UTF-8 before decoding them.
 */
package unnamed;

import cn.hutool.crypto.SecureUtil;

import java.nio.charset.Charset;

/** 字节与文本互转，编码为十六进制，解码接受十六进制或Base64 */
public class ByteCodec {

	public static String encode(byte[] data) {
		return HexCodec.encode(data);
	}

	public static byte[] decode(String data) {
		return SecureUtil.decode(data);
	}

	public static byte[] decode(String data, Charset charset) {
		return HexCodec.decode(StringBytes.getBytes(data, charset));
	}
}
