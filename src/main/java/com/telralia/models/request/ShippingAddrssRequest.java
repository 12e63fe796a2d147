/*
 * Carries one shipping address as thirteen Strings: the contact names, email and number, the
 * address lines from street through postal code, its type, and the id and shipping_address_id
 * keys.
 */
package com.telralia.models.request;

/**
 * shipping_address_id is "" for a new address.
 */
public class ShippingAddrssRequest {
    private String shipping_address_id;
    private String f_name;
    private String l_name;
    private String company_name;
    private String country;
    private String street_address;
    private String address_type;
    private String city;
    private String state;
    private String postal_code;
    private String email_id;
    private String contact_no;
    private String id;

    /**
     * The parameter order is the field order, shipping_address_id first and id last; because all
     * are Strings, a swapped pair still compiles.
     */
    public ShippingAddrssRequest(String shipping_address_id, String f_name, String l_name, String company_name, String country, String street_address, String address_type, String city, String state, String postal_code, String email_id, String contact_no, String id) {
        this.shipping_address_id = shipping_address_id;
        this.f_name = f_name;
        this.l_name = l_name;
        this.company_name = company_name;
        this.country = country;
        this.street_address = street_address;
        this.address_type = address_type;
        this.city = city;
        this.state = state;
        this.postal_code = postal_code;
        this.email_id = email_id;
        this.contact_no = contact_no;
        this.id = id;
    }
}
