package com.google.protobuf;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Abstract base for v5_2. Its static block runs once, when the class is first loaded.
 */
public abstract class z_2 implements v5_2{

   
    public static final int a = 0;


    static {
        new HashSet<String>(Arrays.asList("cached_size", "serialized_size", "class"));

        new a2.a_2(3);
    }
}
