package com.ralrimex.etg.ua.data.model.profile;

import java.util.List;

import w0.e.d.d0.b;

/**
 * Card entries compare by mask and billNumber through CardItem.equals.
 */
public class CardResponse {
    @b(alternate = {"Cards"}, value = "cards")
    public List<CardItem> cards;
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
