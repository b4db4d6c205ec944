package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport, the base class of stored models; nothing here stores
 * them.
 */
public class LitePalSupport {
}
