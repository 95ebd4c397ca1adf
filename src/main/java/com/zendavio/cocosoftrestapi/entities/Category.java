/*
 * Serializable entity with no fields beyond a fixed serialVersionUID.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class Category implements Serializable {
    private static final long serialVersionUID = 5583754483290952651L;
}
