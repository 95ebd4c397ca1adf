/*
 * Fieldless serializable entity whose only member is its serialVersionUID.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class MessageOfTheDay implements Serializable {
    private static final long serialVersionUID = -3165853008590820103L;
}
