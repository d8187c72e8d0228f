/*
 * UTF-8, the charset that HexCodec and StringBytes.toInputStream use for text.
 */
package unnamed;

import cn.hutool.core.util.CharsetUtil;

import java.nio.charset.Charset;

public class Charsets {
	public static final Charset DEFAULT_CHARSET = CharsetUtil.CHARSET_UTF_8;
}
