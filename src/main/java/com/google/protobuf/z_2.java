package com.google.protobuf;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Abstract base for MessageLite. Its static block runs once, when the class is first loaded.
 */
public abstract class z_2 implements MessageLite {

   
    public static final int a = 0;


    static {
        new HashSet<String>(Arrays.asList("cached_size", "serialized_size", "class"));

        new a2.a_2(3);
    }
}
