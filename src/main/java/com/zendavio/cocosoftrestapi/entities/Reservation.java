/*
 * Serializable entity holding nothing but a fixed serialVersionUID.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class Reservation implements Serializable {
    private static final long serialVersionUID = 865481531687286067L;
}
