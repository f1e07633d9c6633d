/*
 * Stand-in for the protobuf runtime's object that z_2 makes once (nothing is called on it).
 */
package a2;

public final class a_2 {

    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
