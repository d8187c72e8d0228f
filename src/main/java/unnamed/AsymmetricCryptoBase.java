/*
 * The string constructor decodes each key text with ByteCodec. The byte constructor turns the
 * bytes into key objects for the named algorithm with hutool KeyUtil. The key-object constructor
 * hands the keys to BaseAsymmetric, so every path ends there.
 */
package unnamed;

import cn.hutool.crypto.KeyUtil;
import cn.hutool.crypto.asymmetric.BaseAsymmetric;
import cn.hutool.crypto.asymmetric.KeyType;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/** 非对称加密的密钥基类，密钥都为null时生成新的密钥对 */
public abstract class AsymmetricCryptoBase<T extends AsymmetricCryptoBase<T>> extends BaseAsymmetric<T> {

	public AsymmetricCryptoBase(String algorithm, String privateKey, String publicKey) {
		this(algorithm, ByteCodec.decode(privateKey), ByteCodec.decode(publicKey));
	}

	public AsymmetricCryptoBase(String algorithm, byte[] privateKey, byte[] publicKey) {
		this(algorithm, KeyUtil.generatePrivateKey(algorithm, privateKey), KeyUtil.generatePublicKey(algorithm, publicKey));
	}

	public AsymmetricCryptoBase(String algorithm, PrivateKey privateKey, PublicKey publicKey) {
		super(algorithm, privateKey, publicKey);
	}

	/**
	 * Gives public access to BaseAsymmetric's lookup of a key by type.
	 */
	public Key getKey(KeyType type) {
		return getKeyByType(type);
	}
}
