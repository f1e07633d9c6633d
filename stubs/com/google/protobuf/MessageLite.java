/*
 * Stand-in for protobuf's message interface (nothing is called on it).
 */
package com.google.protobuf;

public interface MessageLite {
}
