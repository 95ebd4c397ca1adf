/*
 * Serializable entity with no fields except its fixed serialVersionUID.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class ProviderConfiguration implements Serializable {
    private static final long serialVersionUID = 8359341622679444034L;
}
