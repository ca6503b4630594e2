/*
 * Runs the shop manager end to end against the configured context. It creates a shop, gives it two
 * items and a logo image, then reads all three back and prints them. The id the shop carries after
 * addMobileShop links the items and the image to it.
 */
package com.cyrirex.mobile.example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.cyrirex.mobile.dao.MobileShopItemDAO;
import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.MobileShopImage;
import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.manager.MobileShopManager;

/**
 * Loads the context, stores a shop with two items and an image through
 * the real mobileShopManager (items through mobileShopItemDAO, as the manager only reads them), and
 * prints what it reads back.
 */
public class ShopExample {

	public static void main(String[] args) throws Exception {
		// Reads bean definitions from applicationContext.xml on the classpath; the try/finally
		// closes the context even when a call throws.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			MobileShopManager manager = context.getBean("mobileShopManager", MobileShopManager.class);
			MobileShopItemDAO itemDAO = context.getBean("mobileShopItemDAO", MobileShopItemDAO.class);

			MobileShop shop = new MobileShop();
			shop.setName("example shop");
			shop.setStatus(1);
			shop.setPosition(1L);
			manager.addMobileShop(shop);
			// Adds items 1001 and 1002 and reuses each item id as its position, giving positions
			// 1001 and 1002.
			for (long itemId = 1001; itemId <= 1002; itemId++) {
				MobileShopItem item = new MobileShopItem();
				item.setShopId(shop.getId());
				item.setItemId(itemId);
				item.setStatus(1);
				item.setPosition(itemId);
				itemDAO.addMobileShopItem(item);
			}
			MobileShopImage image = new MobileShopImage();
			image.setShopId(shop.getId());
			image.setType(MobileShopImage.MobileShopImageType.LOGO.getType());
			image.setStyle(1);
			image.setUrl("http://img.example.com/shop-logo.png");
			manager.addMobileShopImage(image);

			System.out.println("shop:  " + manager.getMobileShopById(shop.getId()));
			for (MobileShopItem item : manager.getMobileShopItemListOnLine(shop.getId(), 1, 10)) {
				System.out.println("item:  " + item);
			}
			// Looks the image up with the same shop, LOGO type and style 1 it was stored with.
			System.out.println("image: " + manager.getMobileShopImageByTypeAndStyle(shop.getId(),
					MobileShopImage.MobileShopImageType.LOGO, 1));
		} finally {
			context.close();
		}
	}
}
