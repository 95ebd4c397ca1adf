/*
 * Serializable entity carrying only a fixed serialVersionUID and no other fields.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class Customer implements Serializable {
    private static final long serialVersionUID = 6087151995308785492L;
}
