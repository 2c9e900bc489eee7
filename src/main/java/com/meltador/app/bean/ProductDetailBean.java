package com.meltador.app.bean;

/**
 * A product's detail. The checkout screen only declares a field of this type; no member of it is
 * read yet.
 */
public class ProductDetailBean {
}
