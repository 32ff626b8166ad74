package com.jaltato.app.gooddetails;

/**
 * Seckill goods detail: the goods detail screen, which already shows a product by its activity
 * type; it reads the same productId/itemType extras.
 */
public class SecondKillGoodDetails extends GoodDetails {
}
