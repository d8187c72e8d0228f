package unnamed;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.asymmetric.AsymmetricAlgorithm;
import cn.hutool.crypto.asymmetric.KeyType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/** 实现非对称块级加密 */
public class AsymmetricBlockCipher extends AsymmetricCryptoBase<AsymmetricBlockCipher> {

	public Cipher cipher;
	/**
	 * output 限制
	 */
	public int outputBlockSize = -1;
	/**
	 * input 限制
	 */
	public int blockSize = -1;

	/**
	 * 构造，创建密钥
	 * 
	 * @param algorithm {@link AsymmetricAlgorithm}
	 */
	public AsymmetricBlockCipher(AsymmetricAlgorithm algorithm) {
		this(algorithm, (byte[]) null, (byte[]) null);
	}

	/**
	 * 构造<br>
	 * 传入的私钥和公钥可以有一个为null<br>
	 * 若两个都有意义，则同时支持加密和解密，若只有一个有意义，则只能加密或者解密<br>
	 * 
	 * @param algorithm  {@link AsymmetricAlgorithm}
	 * @param privateKey 编码后的私钥字符串
	 * @param publicKey  编码后的公钥字符串
	 */
	public AsymmetricBlockCipher(AsymmetricAlgorithm algorithm, String privateKey, String publicKey) {
		this(algorithm.getValue(), ByteCodec.decode(privateKey), ByteCodec.decode(publicKey));
	}

	/**
	 * 构造<br>
	 * 传入的私钥和公钥可以有一个为null<br>
	 * 若两个都有意义，则同时支持加密和解密，若只有一个有意义，则只能加密或者解密<br>
	 * 
	 * @param algorithm  {@link AsymmetricAlgorithm}
	 * @param privateKey 私钥
	 * @param publicKey  公钥
	 */
	public AsymmetricBlockCipher(AsymmetricAlgorithm algorithm, byte[] privateKey, byte[] publicKey) {
		this(algorithm.getValue(), privateKey, publicKey);
	}

	/**
	 * 构造
	 * 
	 * @param algorithm  {@link AsymmetricAlgorithm}
	 * @param privateKey 私钥
	 * @param publicKey  公钥
	 */
	public AsymmetricBlockCipher(AsymmetricAlgorithm algorithm, PrivateKey privateKey, PublicKey publicKey) {
		this(algorithm.getValue(), privateKey, publicKey);
	}

	/**
	 * 构造
	 * 
	 * @param algorithm  {@link AsymmetricAlgorithm}
	 * @param privateKey 密钥
	 * @param publicKey  密钥
	 */
	public AsymmetricBlockCipher(String algorithm, String privateKey, String publicKey) {
		super(algorithm, privateKey, publicKey);
	}

	/**
	 * 构造，根据算法
	 * 
	 * @param algorithm 算法
	 */
	public AsymmetricBlockCipher(String algorithm) {
		this(algorithm, (byte[]) null, (byte[]) null);
	}

	/**
	 * 构造<br>
	 * 传入的私钥和公钥可以有一个为null<br>
	 * 若两个都有意义，则同时支持加密和解密，若只有一个有意义，则只能加密或者解密<br>
	 * 
	 * @param algorithm  算法
	 * @param privateKey 私钥
	 * @param publicKey  公钥
	 */
	public AsymmetricBlockCipher(String algorithm, byte[] privateKey, byte[] publicKey) {
		super(algorithm, privateKey, publicKey);
	}

	/**
	 * 构造<br>
	 * 传入的私钥和公钥可以有一个为null<br>
	 * 若两个都有意义，则同时支持加密和解密，若只有一个有意义，则只能加密或者解密<br>
	 * 
	 * @param algorithm  算法
	 * @param privateKey 密钥
	 * @param publicKey  密钥
	 */
	public AsymmetricBlockCipher(String algorithm, PrivateKey privateKey, PublicKey publicKey) {
		super(algorithm, privateKey, publicKey);
	}

	/**
	 * 分组加密<br>
	 * 分组大小根据加密的块大小而定，故在加密的時候也要指定加密的块大小<br>
	 * 块大小由 {@link #getBlockSize()}方法指定
	 * 
	 * @param data    数据
	 * @param keyType 密钥类型
	 * @return 加密后的密文
	 */
	public byte[] encrypt(byte[] data, KeyType keyType) {
		final Key key = getKey(keyType);
		final int maxBlockSize = this.blockSize < 0 ? data.length : this.blockSize;
		final int dataLength = data.length;

		lock.lock();
		try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			cipher.init(Cipher.ENCRYPT_MODE, key);
			int offSet = 0;
			byte[] buff;
			int dataRemaining = dataLength;

			while (dataRemaining > 0) {
				buff = cipher.doFinal(data, offSet, Math.min(dataRemaining, maxBlockSize));
				out.write(buff, 0, buff.length);
				offSet += maxBlockSize;
				dataRemaining = dataLength - offSet;
			}
			return out.toByteArray();
		} catch (Exception exception) {
			throw new CryptoException(exception);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * 分组解密<br>
	 * 分组大小根据加密的块大小而定，故在解密的時候也要指定解密的块大小<br>
	 * 块大小由 {@link #getOutputBlockSize()}方法指定
	 * 
	 * @param data    数据
	 * @param keyType 密钥类型
	 * @return 解密后的数据
	 */
	public byte[] decrypt(byte[] data, KeyType keyType) {
		final Key key = getKey(keyType);
		final int maxBlockSize = this.outputBlockSize < 0 ? data.length : this.outputBlockSize;
		final int dataLength = data.length;

		lock.lock();
		try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			cipher.init(Cipher.DECRYPT_MODE, key);
			int offSet = 0;
			byte[] buff;
			int dataRemaining = dataLength;
			while (dataRemaining > 0) {
				buff = cipher.doFinal(data, offSet, Math.min(dataRemaining, maxBlockSize));
				out.write(buff, 0, buff.length);
				offSet += maxBlockSize;
				dataRemaining = dataLength - offSet;
			}
			return out.toByteArray();
		} catch (Exception exception) {
			throw new CryptoException(exception);
		} finally {
			lock.unlock();
		}
	}

	public byte[] encryptStreamToBytes(InputStream inputStream, KeyType keyType) throws IORuntimeException {
		return encrypt(StreamUtil.read(inputStream), keyType);
	}

	public String encryptStreamToString(InputStream inputStream, KeyType keyType) {
		return ByteCodec.encode(encryptStreamToBytes(inputStream, keyType));
	}

	public String encryptStreamToBase64(InputStream inputStream, KeyType keyType) {
		return Base64Codec.encode(encryptStreamToBytes(inputStream, keyType));
	}

	public byte[] encryptStringWithCharsetToBytes(String string, Charset charset, KeyType keyType) {
		return encrypt(StringBytes.getBytes(string, charset), keyType);
	}

	public String encryptStringWithCharsetToString(String string, Charset charset, KeyType keyType) {
		return ByteCodec.encode(encryptStringWithCharsetToBytes(string, charset, keyType));
	}

	public String encryptStringWithCharsetToBase64(String string, Charset charset, KeyType keyType) {
		return Base64Codec.encode(encryptStringWithCharsetToBytes(string, charset, keyType));
	}

	public String encryptStringWithCharsetToEncoded(String string, KeyType keyType, Charset charset) {
		return HexCodec.encode(encryptStringWithCharsetToBytes(string, charset, keyType));
	}

	public byte[] decryptStreamToBytes(InputStream inputStream, KeyType keyType) throws IORuntimeException {
		return decrypt(StreamUtil.read(inputStream), keyType);
	}

	public byte[] encryptStringWithEncoding(String data, String charset, KeyType keyType) {
		return encrypt(StringBytes.getBytes(data, charset), keyType);
	}

	public byte[] encryptStringToBytes(String string, KeyType keyType) {
		return encrypt(StringBytes.getBytes(string, Charsets.DEFAULT_CHARSET), keyType);
	}

	public byte[] decryptHex(String string, KeyType keyType) {
		return decrypt(ByteCodec.decode(string, Charsets.DEFAULT_CHARSET), keyType);
	}

	public byte[] decryptBase64(String string, KeyType keyType) {
		return decrypt(Base64Codec.decode(string), keyType);
	}

	public String encryptStringToString(String string, KeyType keyType) {
		return ByteCodec.encode(encryptStringToBytes(string, keyType));
	}

	public String encryptStringToBase64(String string, KeyType keyType) {
		return Base64Codec.encode(encryptStringToBytes(string, keyType));
	}

	public String encryptStringToEncodedString(String string, KeyType keyType) {
		return this.encryptStringWithCharsetToEncoded(string, keyType, Charsets.DEFAULT_CHARSET);
	}

	/**
	 * 加密
	 * 
	 * @param data 数据
	 * @return 密文
	 */
	public String encryptToString(byte[] data, KeyType keyType) {
		return ByteCodec.encode(encrypt(data, keyType));
	}

	/**
	 * 加密
	 * 
	 * @param data 数据
	 * @return 密文
	 */
	public String encryptToBase64(byte[] data, KeyType keyType) {
		return Base64Codec.encode(encrypt(data, keyType));
	}

	/**
	 * 解密为字符串
	 * 
	 * @param string  字符串
	 * @param charset 字符集
	 * @return 解密后的字符串
	 */
	public String decryptStringWithCharset(String string, KeyType keyType, Charset charset) {
		return StringBytes.toString(decrypt(HexCodec.decode(StringBytes.getBytes(string, charset)), keyType),
				charset);
	}

	/**
	 * 解密为字符串
	 * 
	 * @param string 字符串
	 * @return 解密后的字符串
	 */
	public String decryptString(String string, KeyType keyType) {
		return decryptStringWithCharset(string, keyType, Charsets.DEFAULT_CHARSET);
	}

	/**
	 * 获得 {@link Cipher}
	 * 
	 * @return {@link Cipher}
	 */
	public Cipher getCipher() {
		return cipher;
	}

	/**
	 * 设置 block size
	 * 
	 * @param size block size
	 */
	public void setBlockSize(int size) {
		this.blockSize = size;
	}

	/**
	 * 获得 block size
	 * 
	 * @return block size
	 */
	public int getBlockSize() {
		return this.blockSize;
	}

	/**
	 * 设置 output block size
	 * 
	 * @param size output block size
	 */
	public void setOutputBlockSize(int size) {
		this.outputBlockSize = size;
	}

	/**
	 * 获得 output block size
	 * 
	 * @return output block size
	 */
	public int getOutputBlockSize() {
		return this.outputBlockSize;
	}

	@Override
	public AsymmetricBlockCipher init(String algorithm, PrivateKey privateKey, PublicKey publicKey) {
		try {
			this.cipher = Cipher.getInstance(algorithm);
		} catch (Exception exception) {
			throw new CryptoException(exception);
		}
		super.init(algorithm, privateKey, publicKey);
		return this;
	}
}
