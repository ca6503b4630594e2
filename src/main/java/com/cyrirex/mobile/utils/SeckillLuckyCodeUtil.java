/*
 * Builds and reads back encrypted lucky codes for a user. Generation joins a six-character Base62
 * user id with eight distinct random digits, encrypts that with DESede under a fixed key,
 * Base64-encodes it and adds a prefix. Decoding undoes these steps in reverse, so both sides must
 * share the key, the prefix and the six-character split.
 */
package com.cyrirex.mobile.utils;

import com.cyrirex.common.utils.codec.Base62;
import com.cyrirex.mobile.domain.seckill.MobileSeckillLuckyCodeDTO;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SeckillLuckyCodeUtil {
	private static String SECURITY_KEY="REPLACE_WITH_24_BYTE_KEY";
	private static String LUCKY_CODE_PREFIX="@sek";
	private static final SecureRandom RANDOM = new SecureRandom();
	public static String generateNumber2() {
		// 生成8位互不相同的随机数字
		String no = "";
		
		// Each slot draws a digit. If it repeats an earlier one, i is decremented so the same slot
		// is drawn again, giving 8 of the 10 digits in random order.
		int[] num = new int[8];
		int c = 0;
		for (int i = 0; i < 8; i++) {
			num[i] = RANDOM.nextInt(10);
			c = num[i];
			for(int j = 0; j < i; j++){
				if(num[j] == c){
					i--;
					break;
				}
			}
		}
		
		
		if(num.length >0){
			for(int i=0;i<num.length;i++){
				no += num[i];
			}
		}
		return no;
	}
	
	
	public static String generateSeckillLuckyCode(long userId) throws Exception{
		// Six Base62 characters, the exact width the decoder later cuts off as the user id.
		String basedUserId = Base62.toBase62(userId, 6);
		String seckillLucky =basedUserId + generateNumber2();
		SecretKey seckey = new SecretKeySpec(SECURITY_KEY.getBytes(),"DESede");
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.ENCRYPT_MODE, seckey);
		// 加密
		String seckillLuckyCode = LUCKY_CODE_PREFIX + new String(Base64.encodeBase64(cipher.doFinal(seckillLucky.getBytes())));
		return seckillLuckyCode;
	}
	
	public static MobileSeckillLuckyCodeDTO decodeSeckillLuckyCode(String seckillLuckyCode) throws Exception{
		MobileSeckillLuckyCodeDTO dto = new MobileSeckillLuckyCodeDTO();
		// A code without the prefix returns a DTO with no fields set; a null code throws from
		// startsWith.
		if(seckillLuckyCode.startsWith(LUCKY_CODE_PREFIX)){
			dto.setLuckyCode(seckillLuckyCode);
			// Skips the four characters of the prefix before Base64 decoding.
			seckillLuckyCode = seckillLuckyCode.substring(4);
			SecretKey seckey = new SecretKeySpec(SECURITY_KEY.getBytes(),"DESede");
			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.DECRYPT_MODE, seckey);
			String seckillLucky = new String(cipher.doFinal(Base64.decodeBase64(seckillLuckyCode.getBytes())));
			dto.setSeckillCode(seckillLucky.substring(6));
			long userId = Base62.fromBase62ToLong(seckillLucky.substring(0,6));
			dto.setUserId(userId);
		}
		return dto;
		
	}
	
	public static void main(String[] args){
		try {
			String luckyCode = generateSeckillLuckyCode(99935299);
			System.out.println(luckyCode);
			System.out.println(decodeSeckillLuckyCode(luckyCode).getSeckillCode());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
