/*
 * Declares one lookup, resolveKey, which maps a string to a KeyedEntry, together with a set of
 * short string key constants grouped by letter prefix.
 */
package app.ui;

/**
 * The abstract modifier is redundant on an interface, and every field here is implicitly public,
 * static and final. Implementing classes can use the constants by their simple names.
 */
public abstract interface KeyResolver {
  /**
   * Each value is a lowercase letter followed by a decimal number with no leading zeros, here a1
   * through a43. Compared as text, a10 sorts before a2, so ordering by number needs the number
   * parsed. Being compile-time constants, these values are copied into each class that uses them,
   * so a changed value needs those classes rebuilt.
   */
  public static final String alphaSlot1 = "a1";
  public static final String alphaSlot2 = "a2";
  public static final String alphaSlot3 = "a3";
  public static final String alphaSlot4 = "a4";
  public static final String alphaSlot5 = "a5";
  public static final String alphaSlot6 = "a6";
  public static final String alphaSlot7 = "a7";
  public static final String alphaSlot8 = "a8";
  public static final String alphaSlot9 = "a9";
  public static final String alphaSlot10 = "a10";
  public static final String alphaSlot11 = "a11";
  public static final String alphaSlot12 = "a12";
  public static final String alphaSlot13 = "a13";
  public static final String alphaSlot14 = "a14";
  public static final String alphaSlot15 = "a15";
  public static final String alphaSlot16 = "a16";
  public static final String alphaSlot17 = "a17";
  public static final String alphaSlot18 = "a18";
  public static final String alphaSlot19 = "a19";
  public static final String alphaSlot20 = "a20";
  public static final String alphaSlot21 = "a21";
  public static final String alphaSlot22 = "a22";
  public static final String alphaSlot23 = "a23";
  public static final String alphaSlot24 = "a24";
  public static final String alphaSlot25 = "a25";
  public static final String alphaSlot26 = "a26";
  public static final String alphaSlot27 = "a27";
  public static final String alphaSlot28 = "a28";
  public static final String alphaSlot29 = "a29";
  public static final String alphaSlot30 = "a30";
  public static final String alphaSlot31 = "a31";
  public static final String alphaSlot32 = "a32";
  public static final String alphaSlot33 = "a33";
  public static final String alphaSlot34 = "a34";
  public static final String alphaSlot35 = "a35";
  public static final String alphaSlot36 = "a36";
  public static final String alphaSlot37 = "a37";
  public static final String alphaSlot38 = "a38";
  public static final String alphaSlot39 = "a39";
  public static final String alphaSlot40 = "a40";
  public static final String alphaSlot41 = "a41";
  public static final String alphaSlot42 = "a42";
  public static final String alphaSlot43 = "a43";
  /**
   * Beta keys use the prefix b and run from b1 to b54.
   */
  public static final String betaSlot1 = "b1";
  public static final String betaSlot2 = "b2";
  public static final String betaSlot3 = "b3";
  public static final String betaSlot4 = "b4";
  public static final String betaSlot5 = "b5";
  public static final String betaSlot6 = "b6";
  public static final String betaSlot7 = "b7";
  public static final String betaSlot8 = "b8";
  public static final String betaSlot9 = "b9";
  public static final String betaSlot10 = "b10";
  public static final String betaSlot11 = "b11";
  public static final String betaSlot12 = "b12";
  public static final String betaSlot13 = "b13";
  public static final String betaSlot14 = "b14";
  public static final String betaSlot15 = "b15";
  public static final String betaSlot16 = "b16";
  public static final String betaSlot17 = "b17";
  public static final String betaSlot18 = "b18";
  public static final String betaSlot19 = "b19";
  public static final String betaSlot20 = "b20";
  public static final String betaSlot21 = "b21";
  public static final String betaSlot22 = "b22";
  public static final String betaSlot23 = "b23";
  public static final String betaSlot24 = "b24";
  public static final String betaSlot25 = "b25";
  public static final String betaSlot26 = "b26";
  public static final String betaSlot27 = "b27";
  public static final String betaSlot28 = "b28";
  public static final String betaSlot29 = "b29";
  public static final String betaSlot30 = "b30";
  public static final String betaSlot31 = "b31";
  public static final String betaSlot32 = "b32";
  public static final String betaSlot33 = "b33";
  public static final String betaSlot34 = "b34";
  public static final String betaSlot35 = "b35";
  public static final String betaSlot36 = "b36";
  public static final String betaSlot37 = "b37";
  public static final String betaSlot38 = "b38";
  public static final String betaSlot39 = "b39";
  public static final String betaSlot40 = "b40";
  public static final String betaSlot41 = "b41";
  public static final String betaSlot42 = "b42";
  public static final String betaSlot43 = "b43";
  public static final String betaSlot44 = "b44";
  public static final String betaSlot45 = "b45";
  public static final String betaSlot46 = "b46";
  public static final String betaSlot47 = "b47";
  public static final String betaSlot48 = "b48";
  public static final String betaSlot49 = "b49";
  public static final String betaSlot50 = "b50";
  public static final String betaSlot51 = "b51";
  public static final String betaSlot52 = "b52";
  public static final String betaSlot53 = "b53";
  public static final String betaSlot54 = "b54";
  /**
   * Gamma keys use c and run from c1 to c59. Each prefix letter follows its group's place in the
   * Greek order: alpha is a, beta b, gamma c, and so on through theta h.
   */
  public static final String gammaSlot1 = "c1";
  public static final String gammaSlot2 = "c2";
  public static final String gammaSlot3 = "c3";
  public static final String gammaSlot4 = "c4";
  public static final String gammaSlot5 = "c5";
  public static final String gammaSlot6 = "c6";
  public static final String gammaSlot7 = "c7";
  public static final String gammaSlot8 = "c8";
  public static final String gammaSlot9 = "c9";
  public static final String gammaSlot10 = "c10";
  public static final String gammaSlot11 = "c11";
  public static final String gammaSlot12 = "c12";
  public static final String gammaSlot13 = "c13";
  public static final String gammaSlot14 = "c14";
  public static final String gammaSlot15 = "c15";
  public static final String gammaSlot16 = "c16";
  public static final String gammaSlot17 = "c17";
  public static final String gammaSlot18 = "c18";
  public static final String gammaSlot19 = "c19";
  public static final String gammaSlot20 = "c20";
  public static final String gammaSlot21 = "c21";
  public static final String gammaSlot22 = "c22";
  public static final String gammaSlot23 = "c23";
  public static final String gammaSlot24 = "c24";
  public static final String gammaSlot25 = "c25";
  public static final String gammaSlot26 = "c26";
  public static final String gammaSlot27 = "c27";
  public static final String gammaSlot28 = "c28";
  public static final String gammaSlot29 = "c29";
  public static final String gammaSlot30 = "c30";
  public static final String gammaSlot31 = "c31";
  public static final String gammaSlot32 = "c32";
  public static final String gammaSlot33 = "c33";
  public static final String gammaSlot34 = "c34";
  public static final String gammaSlot35 = "c35";
  public static final String gammaSlot36 = "c36";
  public static final String gammaSlot37 = "c37";
  public static final String gammaSlot38 = "c38";
  public static final String gammaSlot39 = "c39";
  public static final String gammaSlot40 = "c40";
  public static final String gammaSlot41 = "c41";
  public static final String gammaSlot42 = "c42";
  public static final String gammaSlot43 = "c43";
  public static final String gammaSlot44 = "c44";
  public static final String gammaSlot45 = "c45";
  public static final String gammaSlot46 = "c46";
  public static final String gammaSlot47 = "c47";
  public static final String gammaSlot48 = "c48";
  public static final String gammaSlot49 = "c49";
  public static final String gammaSlot50 = "c50";
  public static final String gammaSlot51 = "c51";
  public static final String gammaSlot52 = "c52";
  public static final String gammaSlot53 = "c53";
  public static final String gammaSlot54 = "c54";
  public static final String gammaSlot55 = "c55";
  public static final String gammaSlot56 = "c56";
  public static final String gammaSlot57 = "c57";
  public static final String gammaSlot58 = "c58";
  public static final String gammaSlot59 = "c59";
  /**
   * Delta keys use d and run from d1 to d21.
   */
  public static final String deltaSlot1 = "d1";
  public static final String deltaSlot2 = "d2";
  public static final String deltaSlot3 = "d3";
  public static final String deltaSlot4 = "d4";
  public static final String deltaSlot5 = "d5";
  public static final String deltaSlot6 = "d6";
  public static final String deltaSlot7 = "d7";
  public static final String deltaSlot8 = "d8";
  public static final String deltaSlot9 = "d9";
  public static final String deltaSlot10 = "d10";
  public static final String deltaSlot11 = "d11";
  public static final String deltaSlot12 = "d12";
  public static final String deltaSlot13 = "d13";
  public static final String deltaSlot14 = "d14";
  public static final String deltaSlot15 = "d15";
  public static final String deltaSlot16 = "d16";
  public static final String deltaSlot17 = "d17";
  public static final String deltaSlot18 = "d18";
  public static final String deltaSlot19 = "d19";
  public static final String deltaSlot20 = "d20";
  public static final String deltaSlot21 = "d21";
  /**
   * Epsilon keys use e and end at e82.
   */
  public static final String epsilonSlot1 = "e1";
  public static final String epsilonSlot2 = "e2";
  public static final String epsilonSlot3 = "e3";
  public static final String epsilonSlot4 = "e4";
  public static final String epsilonSlot5 = "e5";
  public static final String epsilonSlot6 = "e6";
  public static final String epsilonSlot7 = "e7";
  public static final String epsilonSlot8 = "e8";
  public static final String epsilonSlot9 = "e9";
  public static final String epsilonSlot10 = "e10";
  public static final String epsilonSlot11 = "e11";
  public static final String epsilonSlot12 = "e12";
  public static final String epsilonSlot13 = "e13";
  public static final String epsilonSlot14 = "e14";
  public static final String epsilonSlot15 = "e15";
  public static final String epsilonSlot16 = "e16";
  public static final String epsilonSlot17 = "e17";
  public static final String epsilonSlot18 = "e18";
  public static final String epsilonSlot19 = "e19";
  public static final String epsilonSlot20 = "e20";
  public static final String epsilonSlot21 = "e21";
  public static final String epsilonSlot23 = "e23";
  public static final String epsilonSlot24 = "e24";
  public static final String epsilonSlot25 = "e25";
  public static final String epsilonSlot26 = "e26";
  public static final String epsilonSlot27 = "e27";
  public static final String epsilonSlot28 = "e28";
  public static final String epsilonSlot29 = "e29";
  public static final String epsilonSlot30 = "e30";
  public static final String epsilonSlot31 = "e31";
  public static final String epsilonSlot32 = "e32";
  public static final String epsilonSlot33 = "e33";
  public static final String epsilonSlot34 = "e34";
  public static final String epsilonSlot35 = "e35";
  public static final String epsilonSlot36 = "e36";
  public static final String epsilonSlot37 = "e37";
  public static final String epsilonSlot38 = "e38";
  public static final String epsilonSlot39 = "e39";
  public static final String epsilonSlot40 = "e40";
  public static final String epsilonSlot41 = "e41";
  public static final String epsilonSlot42 = "e42";
  public static final String epsilonSlot43 = "e43";
  public static final String epsilonSlot44 = "e44";
  public static final String epsilonSlot45 = "e45";
  public static final String epsilonSlot46 = "e46";
  public static final String epsilonSlot47 = "e47";
  public static final String epsilonSlot48 = "e48";
  public static final String epsilonSlot49 = "e49";
  public static final String epsilonSlot50 = "e50";
  public static final String epsilonSlot51 = "e51";
  public static final String epsilonSlot52 = "e52";
  public static final String epsilonSlot53 = "e53";
  public static final String epsilonSlot54 = "e54";
  public static final String epsilonSlot55 = "e55";
  public static final String epsilonSlot56 = "e56";
  public static final String epsilonSlot57 = "e57";
  public static final String epsilonSlot58 = "e58";
  public static final String epsilonSlot59 = "e59";
  public static final String epsilonSlot60 = "e60";
  public static final String epsilonSlot61 = "e61";
  public static final String epsilonSlot62 = "e62";
  public static final String epsilonSlot63 = "e63";
  public static final String epsilonSlot64 = "e64";
  public static final String epsilonSlot65 = "e65";
  public static final String epsilonSlot66 = "e66";
  public static final String epsilonSlot67 = "e67";
  public static final String epsilonSlot68 = "e68";
  public static final String epsilonSlot69 = "e69";
  public static final String epsilonSlot70 = "e70";
  public static final String epsilonSlot71 = "e71";
  public static final String epsilonSlot72 = "e72";
  public static final String epsilonSlot73 = "e73";
  public static final String epsilonSlot74 = "e74";
  public static final String epsilonSlot75 = "e75";
  public static final String epsilonSlot76 = "e76";
  public static final String epsilonSlot77 = "e77";
  public static final String epsilonSlot78 = "e78";
  public static final String epsilonSlot79 = "e79";
  public static final String epsilonSlot80 = "e80";
  public static final String epsilonSlot81 = "e81";
  public static final String epsilonSlot82 = "e82";
  /**
   * Zeta is sixth in the Greek order, so it takes f rather than its own initial; its keys run from
   * f1 to f11.
   */
  public static final String zetaSlot1 = "f1";
  public static final String zetaSlot2 = "f2";
  public static final String zetaSlot3 = "f3";
  public static final String zetaSlot4 = "f4";
  public static final String zetaSlot5 = "f5";
  public static final String zetaSlot6 = "f6";
  public static final String zetaSlot7 = "f7";
  public static final String zetaSlot8 = "f8";
  public static final String zetaSlot9 = "f9";
  public static final String zetaSlot10 = "f10";
  public static final String zetaSlot11 = "f11";
  /**
   * Eta, seventh, takes g, with keys g1 to g10.
   */
  public static final String etaSlot1 = "g1";
  public static final String etaSlot2 = "g2";
  public static final String etaSlot3 = "g3";
  public static final String etaSlot4 = "g4";
  public static final String etaSlot5 = "g5";
  public static final String etaSlot6 = "g6";
  public static final String etaSlot7 = "g7";
  public static final String etaSlot8 = "g8";
  public static final String etaSlot9 = "g9";
  public static final String etaSlot10 = "g10";
  /**
   * Theta, eighth, takes h, with keys h1 to h7.
   */
  public static final String thetaSlot1 = "h1";
  public static final String thetaSlot2 = "h2";
  public static final String thetaSlot3 = "h3";
  public static final String thetaSlot4 = "h4";
  public static final String thetaSlot5 = "h5";
  public static final String thetaSlot6 = "h6";
  public static final String thetaSlot7 = "h7";

  /**
   * Each constant value is a distinct, case-sensitive text, so comparison with String.equals or
   * use as a hash key keeps them apart. How unknown or null input is handled is left to each
   * implementation.
   */
  public abstract KeyedEntry resolveKey(String paramString);
}
