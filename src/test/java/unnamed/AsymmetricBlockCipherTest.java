/*
 * Tests AsymmetricBlockCipher with RSA against one key pair, generated without given keys and
 * shared by all the tests. It covers round trips with either key encrypting, each encoded form of
 * the ciphertext, long input split into blocks, and ciphers built from a single key in text form.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.asymmetric.AsymmetricAlgorithm;
import cn.hutool.crypto.asymmetric.KeyType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.interfaces.RSAKey;
import java.util.Arrays;

import org.junit.Test;

public class AsymmetricBlockCipherTest {
    /**
     * Static, so RSA key generation runs once for the class rather than once per test.
     */
    private static final AsymmetricBlockCipher PAIR = new AsymmetricBlockCipher(AsymmetricAlgorithm.RSA);
    private static final byte[] DATA = "block cipher data".getBytes(StandardCharsets.UTF_8);

    @Test
    public void aKeyPairIsMadeWhenNoKeyIsGiven() {
        assertNotNull(PAIR.getPrivateKey());
        assertNotNull(PAIR.getPublicKey());
        assertArrayEquals(DATA, PAIR.decrypt(PAIR.encrypt(DATA, KeyType.PublicKey), KeyType.PrivateKey));
        assertArrayEquals(DATA, PAIR.decrypt(PAIR.encrypt(DATA, KeyType.PrivateKey), KeyType.PublicKey));
    }

    @Test
    public void everyEncodedFormRoundTrips() {
        // The output of encryptToString is read back by decryptHex, so the test expects it to be
        // hex text.
        assertArrayEquals(DATA, PAIR.decryptHex(PAIR.encryptToString(DATA, KeyType.PublicKey), KeyType.PrivateKey));
        assertArrayEquals(DATA, PAIR.decryptBase64(PAIR.encryptToBase64(DATA, KeyType.PublicKey), KeyType.PrivateKey));
        assertEquals("text", PAIR.decryptString(PAIR.encryptStringToEncodedString("text", KeyType.PrivateKey), KeyType.PublicKey));
        byte[] encrypted = PAIR.encryptStreamToBytes(new ByteArrayInputStream(DATA), KeyType.PublicKey);
        assertArrayEquals(DATA, PAIR.decryptStreamToBytes(new ByteArrayInputStream(encrypted), KeyType.PrivateKey));
        String base64 = PAIR.encryptStringWithCharsetToBase64("文本", StandardCharsets.UTF_16, KeyType.PublicKey);
        // The same charset, UTF-16, must be used to turn the decrypted bytes back into text.
        assertEquals("文本", new String(PAIR.decryptBase64(base64, KeyType.PrivateKey), StandardCharsets.UTF_16));
    }

    @Test
    public void longDataIsEncryptedAndDecryptedInBlocks() {
        AsymmetricBlockCipher blocks = new AsymmetricBlockCipher(AsymmetricAlgorithm.RSA, PAIR.getPrivateKey(),
                PAIR.getPublicKey());
        // Key size in bytes, taken from the modulus; for example, a 2048-bit modulus gives 256.
        int keyBytes = ((RSAKey) PAIR.getPublicKey()).getModulus().bitLength() / 8;
        // Leaves room for the 11 bytes that PKCS#1 v1.5 padding adds, which gives 245 plaintext
        // bytes per block for a 256-byte key.
        blocks.setBlockSize(keyBytes - 11);
        blocks.setOutputBlockSize(keyBytes);
        // Three key lengths of data span several blocks: with a 256-byte key, 768 bytes make four
        // blocks of at most 245.
        byte[] data = new byte[keyBytes * 3];
        Arrays.fill(data, (byte) 'x');
        assertArrayEquals(data, blocks.decrypt(blocks.encrypt(data, KeyType.PublicKey), KeyType.PrivateKey));
    }

    @Test
    public void keysGivenAsBase64OrHexStringsWorkApart() {
        // The encryptor holds only the public key, as Base64 text, and the decryptor holds only
        // the private key, as hex text.
        AsymmetricBlockCipher encryptor = new AsymmetricBlockCipher(AsymmetricAlgorithm.RSA, null,
                PAIR.getPublicKeyBase64());
        AsymmetricBlockCipher decryptor = new AsymmetricBlockCipher(AsymmetricAlgorithm.RSA,
                HexUtil.encodeHexStr(PAIR.getPrivateKey().getEncoded()), null);
        String hex = encryptor.encryptStringToString("apart", KeyType.PublicKey);
        assertEquals("apart", new String(decryptor.decryptHex(hex, KeyType.PrivateKey), StandardCharsets.UTF_8));
        // The encryptor has no private key, so decrypting with it throws NullPointerException.
        assertThrows(NullPointerException.class, () -> encryptor.decryptHex(hex, KeyType.PrivateKey));
    }
}
