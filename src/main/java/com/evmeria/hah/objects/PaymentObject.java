/*
 * Holds one entry of a payment list in one of two shapes, chosen by constructor. A year entry sets
 * only year. A payment entry sets the doctor name, card, dates, price and currency, and leaves
 * year null. viewType records which shape the caller meant, but nothing here checks it against the
 * fields that were set.
 */
package com.evmeria.hah.objects;

public class PaymentObject
{

    /**
     * All values are strings exactly as the caller gives them, so price is already text and is
     * never used in arithmetic here. The fields are package-private, so classes in this package
     * can read them directly.
     */
    String year, drname, cardno, dateno, datetext, price, currency;

    public PaymentObject(int viewType, String year) {
        this.viewType = viewType;
        this.year = year;
    }

    /**
     * Set by both constructors and read back through getViewType; any int is accepted.
     */
    int viewType;

    public PaymentObject(int viewType, String drname, String cardno, String dateno,
                         String datetext, String price, String currency) {
        this.viewType = viewType;
        this.drname = drname;
        this.cardno = cardno;
        this.dateno = dateno;
        this.datetext = datetext;
        this.price = price;
        this.currency = currency;
    }

    public String getCardno() {
        return cardno;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateno() {
        return dateno;
    }

    public String getDatetext() {
        return datetext;
    }

    public String getDrname() {
        return drname;
    }

    public String getPrice() {
        return price;
    }

    public int getViewType() {
        return viewType;
    }

    public String getYear() {
        return year;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateno(String dateno) {
        this.dateno = dateno;
    }

    public void setDatetext(String datetext) {
        this.datetext = datetext;
    }

    public void setDrname(String drname) {
        this.drname = drname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
