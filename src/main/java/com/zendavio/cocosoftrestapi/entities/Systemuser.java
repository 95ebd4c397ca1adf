/*
 * Serializable entity that declares only a fixed serialVersionUID field.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class Systemuser implements Serializable {
    private static final long serialVersionUID = 7884686074351250740L;
}
