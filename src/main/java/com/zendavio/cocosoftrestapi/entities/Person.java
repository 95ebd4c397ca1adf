/*
 * Serializable entity whose only member is a fixed serialVersionUID.
 */
package com.zendavio.cocosoftrestapi.entities;

import java.io.Serializable;

public class Person implements Serializable {
    private static final long serialVersionUID = -3847511533509190685L;
}
