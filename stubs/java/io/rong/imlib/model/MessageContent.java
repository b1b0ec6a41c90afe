package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's MessageContent: the base of every message body kept by the
 * in-process message store.
 */
public abstract class MessageContent {
}
