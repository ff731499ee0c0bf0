/*
 * Encrypts and decrypts strings with a DES cipher in ECB mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. Before encryption the plain bytes are zero-padded to a multiple of
 * three, and after decryption trailing zero bytes are cut off again, so getEncryptedText and
 * getDecryptedText work as a pair. Keys come from generateEncryptionKey, and generateDecryptionKey
 * passes a key through a SecretKeyFactory. encryptLoginOptions applies this to the secret
 * properties of a ConfigModel and returns the one key it used, which the caller must keep in order
 * to decrypt those values later.
 */
package com.peltara.framework.utility;

import com.peltara.framework.model.ConfigModel;
import com.peltara.framework.model.ConfigProperty;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public class EncryptionUtility {
	private static String keyAlgorithm = "DES";
	private static String algorithm = "DES/ECB/PKCS5Padding";
	// Copies the input into a larger array, leaving the extra trailing bytes zero
	private static byte[] enforcePadding(int count, byte[] in) {
		byte[] pout = new byte[in.length + count];
		System.arraycopy(in, 0, pout, 0, in.length);
		return pout;
	}
	/**
	 * Block size for the zero padding in getEncryptedText; the input length is rounded up to a
	 * multiple of this value.
	 */
	private static final int inputPaddingCount = 3;

	public static void main(String[] args) throws InvalidKeyException,
			NoSuchAlgorithmException, IllegalBlockSizeException,
			NoSuchPaddingException, IOException, BadPaddingException, InvalidKeySpecException {		
	
		String sourceText = "Jane Sample";
		SecretKey secretKey = generateEncryptionKey();
		String cipherText = getEncryptedText(sourceText, secretKey);
		getDecryptedText(cipherText,generateDecryptionKey(secretKey));
	}

	public static String getEncryptedText(String sourceText,
			SecretKey secretKey) throws InvalidKeyException,
			NoSuchAlgorithmException, IllegalBlockSizeException,
			NoSuchPaddingException, IOException, BadPaddingException {
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// String.getBytes here and the String constructor in getDecryptedText both use the
		// platform default charset.
		byte [] inputBytes = sourceText.getBytes();
		// The pad count is (3 - length % 3) % 3: a 4-byte input gets 2 zero bytes (6 in total),
		// while a 6-byte input gets none; the cipher then adds its own PKCS5 padding on top.
		byte[] encryptedData = cipher.doFinal(enforcePadding(
				((inputPaddingCount - inputBytes.length % inputPaddingCount) % inputPaddingCount), inputBytes));
		return java.util.Base64.getEncoder().encodeToString(encryptedData);
	}

	public static SecretKey generateEncryptionKey()
			throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance(keyAlgorithm);
		SecretKey secretKey = keyGenerator.generateKey();
		return secretKey;
	}

	

	public static SecretKey generateDecryptionKey(SecretKey secretKey)
			throws NoSuchAlgorithmException, InvalidKeyException {
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyAlgorithm);
		SecretKey myDesKey = keyFactory.translateKey(secretKey);
		return myDesKey;
		
		
	}
	
	public static String getDecryptedText(String source, SecretKey key)
			throws NoSuchAlgorithmException, IllegalBlockSizeException,
			IOException, NoSuchPaddingException, InvalidKeyException,
			BadPaddingException {
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.DECRYPT_MODE, key);
		byte[] decryptedData = cipher.doFinal(java.util.Base64.getDecoder().decode(source));
		int length = decryptedData.length;
		// Strips every trailing zero byte, which removes the padding that getEncryptedText added.
		while (length > 0 && decryptedData[length - 1] == 0) {
			length--;
		}
		return new String(decryptedData, 0, length);
	}
	
	public static  SecretKey encryptLoginOptions(ConfigModel model){
		SecretKey secretKey=null;
		for(ConfigProperty property : model.getProperties()){
			
			if((property.getId().equals("TargetSecret") || property.getId().equals("InitiatorSecret")) && property.getValue()!=null){
				String encryptionValue=null;
					
				try {
					// One key is generated at the first matching property and reused for every
					// later one, so all encrypted secrets share the returned key.
					secretKey = secretKey == null ? generateEncryptionKey() : secretKey;
					encryptionValue = getEncryptedText(property.getValue(), secretKey);
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				} catch (InvalidKeyException e) {
					e.printStackTrace();
				} catch (IllegalBlockSizeException e) {
					e.printStackTrace();
				} catch (NoSuchPaddingException e) {
					e.printStackTrace();
				} catch (BadPaddingException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// If encryption threw, encryptionValue is still null at this point, so the
				// property's value is cleared.
				property.setValue(encryptionValue);
			}
			
		}
		// Null when no property matched, because a key is only generated when one is needed.
		return secretKey;
	}
}
