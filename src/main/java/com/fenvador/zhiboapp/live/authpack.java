/*
 * Fills one fixed 1160-byte array in index order without holding its bytes as literals. For each
 * position, getAuthPack tries a short run of candidate values and hashes the whole array after
 * each try with sha1Prefix. It keeps the first candidate whose 32-bit digest prefix equals that
 * position's constant. Positions not yet reached are still zero, so each constant depends on every
 * byte set before it, and the searches only give the intended result in the order written.
 * sha1Prefix keeps no state between calls, and the finished array goes back to the caller
 * unchecked.
 */
package com.fenvador.zhiboapp.live;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields, so calls share no state. Each call to getAuthPack
 * allocates a new array and repeats every search from scratch, so a caller that needs the result
 * more than once has to keep it.
 */
public class authpack
{
  // Rebuilds the 1160-byte pack one byte at a time: each byte is the first value in its
  // range for which the SHA-1 prefix of the whole buffer matches the stored number.
  public static byte[] getAuthPack()
  {
    // The new array is all zeros, and the constants below were matched against a buffer whose
    // unreached tail is zero. Every digest covers the full array, so the length must stay 1160 and
    // the array must not be reused.
    byte[] bytes = new byte[1160];
    // One counter is shared by every search; each loop assigns its start value again, so nothing
    // carries over between positions.
    int i;
    // Every search has this shape: write a candidate, hash, stop on a match, otherwise step up
    // until the exclusive bound. Index 0 tries -128 to -119, ten values. -128 is the lowest byte
    // value, so no range can start lower.
    for (i = -128; ; i++)
    {
      // The bound is exclusive, so -118 is never written. With no match the loop leaves here and
      // the byte keeps the last value tried, -119, not zero.
      if (i >= -118)
        break;
      // The candidate is stored before hashing so the digest sees it in place. The cast never
      // changes the value because every range lies within -128 to 127.
      bytes[0] = ((byte)i);
      // The digest covers all 1160 bytes, not just the part filled so far. Indexes 1 to 1159 are
      // still zero here, and that zero tail is part of what the constant was matched against. The
      // break leaves the matching value in bytes[0].
      if (sha1Prefix(bytes) == -1375047239)
        break;
    }
    // Index 1 tries -91 to -73, 19 values. Its constant was fixed with bytes[0] already in place,
    // so any change to the first search also changes this digest.
    for (i = -91; ; i++)
    {
      if (i >= -72)
        break;
      // Each round overwrites the previous candidate at this index, and only the final write
      // remains.
      bytes[1] = ((byte)i);
      if (sha1Prefix(bytes) == 1914250329)
        break;
    }
    // Index 2 tries 17 to 32, 16 values.
    for (i = 17; ; i++)
    {
      if (i >= 33)
        break;
      bytes[2] = ((byte)i);
      if (sha1Prefix(bytes) == 1630125363)
        break;
    }
    // Index 3 tries -128 to -110, 19 values.
    for (i = -128; ; i++)
    {
      if (i >= -109)
        break;
      bytes[3] = ((byte)i);
      if (sha1Prefix(bytes) == -1401330062)
        break;
    }
    // Index 4 tries 72 to 89, 18 values.
    for (i = 72; ; i++)
    {
      if (i >= 90)
        break;
      bytes[4] = ((byte)i);
      if (sha1Prefix(bytes) == -994346790)
        break;
    }
    // Index 5 tries -128 to -118, 11 values.
    for (i = -128; ; i++)
    {
      if (i >= -117)
        break;
      bytes[5] = ((byte)i);
      if (sha1Prefix(bytes) == -1088480160)
        break;
    }
    // Index 6 tries 100 to 109, 10 values.
    for (i = 100; ; i++)
    {
      if (i >= 110)
        break;
      bytes[6] = ((byte)i);
      if (sha1Prefix(bytes) == -105537423)
        break;
    }
    // Index 7 tries 57 to 68, 12 values.
    for (i = 57; ; i++)
    {
      if (i >= 69)
        break;
      bytes[7] = ((byte)i);
      if (sha1Prefix(bytes) == 800526353)
        break;
    }
    // Index 8 tries -109 to -96, 14 values.
    for (i = -109; ; i++)
    {
      if (i >= -95)
        break;
      bytes[8] = ((byte)i);
      if (sha1Prefix(bytes) == -847165232)
        break;
    }
    // Index 9 tries 38 to 46, 9 values.
    for (i = 38; ; i++)
    {
      if (i >= 47)
        break;
      bytes[9] = ((byte)i);
      if (sha1Prefix(bytes) == 1788698092)
        break;
    }
    // Index 10 tries 110 to 127, 18 values; 127 is the largest byte value, so the bound 128 takes
    // in the whole top of the range.
    for (i = 110; ; i++)
    {
      if (i >= 128)
        break;
      bytes[10] = ((byte)i);
      if (sha1Prefix(bytes) == -1422570192)
        break;
    }
    // Index 11 tries -124 to -105, 20 values.
    for (i = -124; ; i++)
    {
      if (i >= -104)
        break;
      bytes[11] = ((byte)i);
      if (sha1Prefix(bytes) == -963081466)
        break;
    }
    // Index 12 tries -2 to 7, ten values, and passes through zero. Writing 0 leaves the buffer
    // exactly as it was after index 11 matched, so its digest prefix is index 11's constant. That
    // constant differs from this one, so 0 cannot be the match here if the previous search
    // matched.
    for (i = -2; ; i++)
    {
      if (i >= 8)
        break;
      bytes[12] = ((byte)i);
      if (sha1Prefix(bytes) == 444661590)
        break;
    }
    // Index 13 tries 73 to 84, 12 values.
    for (i = 73; ; i++)
    {
      if (i >= 85)
        break;
      bytes[13] = ((byte)i);
      if (sha1Prefix(bytes) == -508121945)
        break;
    }
    // Index 14 tries 15 to 30, 16 values.
    for (i = 15; ; i++)
    {
      if (i >= 31)
        break;
      bytes[14] = ((byte)i);
      if (sha1Prefix(bytes) == -1381385167)
        break;
    }
    // Index 15 tries 36 to 51, 16 values.
    for (i = 36; ; i++)
    {
      if (i >= 52)
        break;
      bytes[15] = ((byte)i);
      if (sha1Prefix(bytes) == -657754068)
        break;
    }
    // Index 16 tries 109 to 124, 16 values.
    for (i = 109; ; i++)
    {
      if (i >= 125)
        break;
      bytes[16] = ((byte)i);
      if (sha1Prefix(bytes) == -66099127)
        break;
    }
    // Index 17 tries 102 to 123, 22 values.
    for (i = 102; ; i++)
    {
      if (i >= 124)
        break;
      bytes[17] = ((byte)i);
      if (sha1Prefix(bytes) == 589913375)
        break;
    }
    // Index 18 tries -91 to -72, 20 values.
    for (i = -91; ; i++)
    {
      if (i >= -71)
        break;
      bytes[18] = ((byte)i);
      if (sha1Prefix(bytes) == 1629196306)
        break;
    }
    // Index 19 tries 95 to 114, 20 values.
    for (i = 95; ; i++)
    {
      if (i >= 115)
        break;
      bytes[19] = ((byte)i);
      if (sha1Prefix(bytes) == -1393667300)
        break;
    }
    // Index 20 tries 114 to 127, 14 values.
    for (i = 114; ; i++)
    {
      if (i >= 128)
        break;
      bytes[20] = ((byte)i);
      if (sha1Prefix(bytes) == 778074224)
        break;
    }
    // Index 21 tries 83 to 85, three values.
    for (i = 83; ; i++)
    {
      if (i >= 86)
        break;
      bytes[21] = ((byte)i);
      if (sha1Prefix(bytes) == -2137215200)
        break;
    }
    // Index 22 tries 102 to 116, 15 values.
    for (i = 102; ; i++)
    {
      if (i >= 117)
        break;
      bytes[22] = ((byte)i);
      if (sha1Prefix(bytes) == -502886753)
        break;
    }
    // Index 23 tries 113 to 122, 10 values.
    for (i = 113; ; i++)
    {
      if (i >= 123)
        break;
      bytes[23] = ((byte)i);
      if (sha1Prefix(bytes) == 1967819020)
        break;
    }
    // Index 24 tries -103 to -92, 12 values.
    for (i = -103; ; i++)
    {
      if (i >= -91)
        break;
      bytes[24] = ((byte)i);
      if (sha1Prefix(bytes) == 914663311)
        break;
    }
    // Index 25 tries 27 to 49, 23 values.
    for (i = 27; ; i++)
    {
      if (i >= 50)
        break;
      bytes[25] = ((byte)i);
      if (sha1Prefix(bytes) == 426767116)
        break;
    }
    // Index 26 tries 6 to 14, 9 values.
    for (i = 6; ; i++)
    {
      if (i >= 15)
        break;
      bytes[26] = ((byte)i);
      if (sha1Prefix(bytes) == -819244164)
        break;
    }
    // Index 27 tries -7 to 10, 18 values, crossing zero.
    for (i = -7; ; i++)
    {
      if (i >= 11)
        break;
      bytes[27] = ((byte)i);
      if (sha1Prefix(bytes) == -1599452239)
        break;
    }
    // Index 28 tries -67 to -59, 9 values.
    for (i = -67; ; i++)
    {
      if (i >= -58)
        break;
      bytes[28] = ((byte)i);
      if (sha1Prefix(bytes) == 889303103)
        break;
    }
    // Index 29 tries -60 to -44, 17 values; with no match it stays -44.
    for (i = -60; ; i++)
    {
      if (i >= -43)
        break;
      bytes[29] = ((byte)i);
      if (sha1Prefix(bytes) == 335952340)
        break;
    }
    // Index 30 tries 59 to 76, 18 values.
    for (i = 59; ; i++)
    {
      if (i >= 77)
        break;
      bytes[30] = ((byte)i);
      if (sha1Prefix(bytes) == -1839067394)
        break;
    }
    // Index 31 starts at 59 like index 30 but ends at 74, 16 values, and matches a different
    // constant.
    for (i = 59; ; i++)
    {
      if (i >= 75)
        break;
      bytes[31] = ((byte)i);
      if (sha1Prefix(bytes) == -181343013)
        break;
    }
    // Index 32 tries -105 to -98, 8 values.
    for (i = -105; ; i++)
    {
      if (i >= -97)
        break;
      bytes[32] = ((byte)i);
      if (sha1Prefix(bytes) == -845584367)
        break;
    }
    // Index 33 tries 66 to 71, 6 values.
    for (i = 66; ; i++)
    {
      if (i >= 72)
        break;
      bytes[33] = ((byte)i);
      if (sha1Prefix(bytes) == -117809126)
        break;
    }
    // Index 34 tries 30 to 55, 26 values.
    for (i = 30; ; i++)
    {
      if (i >= 56)
        break;
      bytes[34] = ((byte)i);
      if (sha1Prefix(bytes) == 1634067975)
        break;
    }
    // Index 35 tries -91 to -85, 7 values.
    for (i = -91; ; i++)
    {
      if (i >= -84)
        break;
      bytes[35] = ((byte)i);
      if (sha1Prefix(bytes) == -706892552)
        break;
    }
    // Index 36 tries 99 to 108, 10 values.
    for (i = 99; ; i++)
    {
      if (i >= 109)
        break;
      bytes[36] = ((byte)i);
      if (sha1Prefix(bytes) == -380501747)
        break;
    }
    // Index 37 tries 37 to 52, 16 values.
    for (i = 37; ; i++)
    {
      if (i >= 53)
        break;
      bytes[37] = ((byte)i);
      if (sha1Prefix(bytes) == -1062165908)
        break;
    }
    // Index 38 tries -96 to -72, 25 values.
    for (i = -96; ; i++)
    {
      if (i >= -71)
        break;
      bytes[38] = ((byte)i);
      if (sha1Prefix(bytes) == 406924828)
        break;
    }
    // Index 39 tries 108 to 127, 20 values.
    for (i = 108; ; i++)
    {
      if (i >= 128)
        break;
      bytes[39] = ((byte)i);
      if (sha1Prefix(bytes) == 1885863584)
        break;
    }
    // Index 40 tries 13 to 30, 18 values.
    for (i = 13; ; i++)
    {
      if (i >= 31)
        break;
      bytes[40] = ((byte)i);
      if (sha1Prefix(bytes) == 1884053950)
        break;
    }
    // Index 41 tries -15 to 1, 17 values.
    for (i = -15; ; i++)
    {
      if (i >= 2)
        break;
      bytes[41] = ((byte)i);
      if (sha1Prefix(bytes) == -764656751)
        break;
    }
    // Index 42 tries -114 to -92, 23 values.
    for (i = -114; ; i++)
    {
      if (i >= -91)
        break;
      bytes[42] = ((byte)i);
      if (sha1Prefix(bytes) == 1148422592)
        break;
    }
    // Index 43 tries -53 to -26, 28 values.
    for (i = -53; ; i++)
    {
      if (i >= -25)
        break;
      bytes[43] = ((byte)i);
      if (sha1Prefix(bytes) == 1777073822)
        break;
    }
    // Index 44 tries -58 to -38, 21 values.
    for (i = -58; ; i++)
    {
      if (i >= -37)
        break;
      bytes[44] = ((byte)i);
      if (sha1Prefix(bytes) == -333188781)
        break;
    }
    // Index 45 tries -77 to -63, 15 values.
    for (i = -77; ; i++)
    {
      if (i >= -62)
        break;
      bytes[45] = ((byte)i);
      if (sha1Prefix(bytes) == -385029439)
        break;
    }
    // Index 46 tries 105 to 127, 23 values.
    for (i = 105; ; i++)
    {
      if (i >= 128)
        break;
      bytes[46] = ((byte)i);
      if (sha1Prefix(bytes) == -1694368899)
        break;
    }
    // Index 47 tries -89 to -77, 13 values.
    for (i = -89; ; i++)
    {
      if (i >= -76)
        break;
      bytes[47] = ((byte)i);
      if (sha1Prefix(bytes) == -1041327477)
        break;
    }
    // Index 48 tries -10 to -7, four values.
    for (i = -10; ; i++)
    {
      if (i >= -6)
        break;
      bytes[48] = ((byte)i);
      if (sha1Prefix(bytes) == 999841070)
        break;
    }
    // Index 49 tries -83 to -78, 6 values.
    for (i = -83; ; i++)
    {
      if (i >= -77)
        break;
      bytes[49] = ((byte)i);
      if (sha1Prefix(bytes) == 614073897)
        break;
    }
    // Index 50 tries 67 to 76, 10 values.
    for (i = 67; ; i++)
    {
      if (i >= 77)
        break;
      bytes[50] = ((byte)i);
      if (sha1Prefix(bytes) == -399197553)
        break;
    }
    // Index 51 tries -68 to -61, 8 values.
    for (i = -68; ; i++)
    {
      if (i >= -60)
        break;
      bytes[51] = ((byte)i);
      if (sha1Prefix(bytes) == -1899177000)
        break;
    }
    // Index 52 tries 53 to 60, 8 values.
    for (i = 53; ; i++)
    {
      if (i >= 61)
        break;
      bytes[52] = ((byte)i);
      if (sha1Prefix(bytes) == 1903474791)
        break;
    }
    // Index 53 tries 40 to 58, 19 values.
    for (i = 40; ; i++)
    {
      if (i >= 59)
        break;
      bytes[53] = ((byte)i);
      if (sha1Prefix(bytes) == -1203462121)
        break;
    }
    // Index 54 tries -94 to -75, 20 values.
    for (i = -94; ; i++)
    {
      if (i >= -74)
        break;
      bytes[54] = ((byte)i);
      if (sha1Prefix(bytes) == 1463300556)
        break;
    }
    // Index 55 tries -113 to -98, 16 values.
    for (i = -113; ; i++)
    {
      if (i >= -97)
        break;
      bytes[55] = ((byte)i);
      if (sha1Prefix(bytes) == 1016731228)
        break;
    }
    // Index 56 tries 108 to 122, 15 values.
    for (i = 108; ; i++)
    {
      if (i >= 123)
        break;
      bytes[56] = ((byte)i);
      if (sha1Prefix(bytes) == 255906403)
        break;
    }
    // Index 57 tries 86 to 101, 16 values.
    for (i = 86; ; i++)
    {
      if (i >= 102)
        break;
      bytes[57] = ((byte)i);
      if (sha1Prefix(bytes) == -1919731531)
        break;
    }
    // Index 58 tries 105 to 116, 12 values.
    for (i = 105; ; i++)
    {
      if (i >= 117)
        break;
      bytes[58] = ((byte)i);
      if (sha1Prefix(bytes) == -100978647)
        break;
    }
    // Index 59 tries -93 to -70, 24 values.
    for (i = -93; ; i++)
    {
      if (i >= -69)
        break;
      bytes[59] = ((byte)i);
      if (sha1Prefix(bytes) == 937393187)
        break;
    }
    // Index 60 tries 40 to 60, 21 values.
    for (i = 40; ; i++)
    {
      if (i >= 61)
        break;
      bytes[60] = ((byte)i);
      if (sha1Prefix(bytes) == 1526319231)
        break;
    }
    // Index 61 tries 87 to 99, 13 values.
    for (i = 87; ; i++)
    {
      if (i >= 100)
        break;
      bytes[61] = ((byte)i);
      if (sha1Prefix(bytes) == 1705578822)
        break;
    }
    // Index 62 tries -114 to -98, 17 values.
    for (i = -114; ; i++)
    {
      if (i >= -97)
        break;
      bytes[62] = ((byte)i);
      if (sha1Prefix(bytes) == -775788557)
        break;
    }
    // Index 63 tries 29 to 36, 8 values.
    for (i = 29; ; i++)
    {
      if (i >= 37)
        break;
      bytes[63] = ((byte)i);
      if (sha1Prefix(bytes) == -1576964969)
        break;
    }
    // Index 64 tries -46 to -28, 19 values.
    for (i = -46; ; i++)
    {
      if (i >= -27)
        break;
      bytes[64] = ((byte)i);
      if (sha1Prefix(bytes) == 876420204)
        break;
    }
    // Index 65 tries 84 to 88, five values.
    for (i = 84; ; i++)
    {
      if (i >= 89)
        break;
      bytes[65] = ((byte)i);
      if (sha1Prefix(bytes) == 921432354)
        break;
    }
    // Index 66 tries 61 to 80, 20 values.
    for (i = 61; ; i++)
    {
      if (i >= 81)
        break;
      bytes[66] = ((byte)i);
      if (sha1Prefix(bytes) == -386822892)
        break;
    }
    // Index 67 tries 43 to 58, 16 values.
    for (i = 43; ; i++)
    {
      if (i >= 59)
        break;
      bytes[67] = ((byte)i);
      if (sha1Prefix(bytes) == 692734889)
        break;
    }
    // Index 68 tries 105 to 123, 19 values.
    for (i = 105; ; i++)
    {
      if (i >= 124)
        break;
      bytes[68] = ((byte)i);
      if (sha1Prefix(bytes) == 1642659704)
        break;
    }
    // Index 69 tries 4 to 24, 21 values.
    for (i = 4; ; i++)
    {
      if (i >= 25)
        break;
      bytes[69] = ((byte)i);
      if (sha1Prefix(bytes) == 1848429017)
        break;
    }
    // Index 70 tries -21 to 0, 22 values. Zero is the last candidate and is also where the byte
    // ends up if nothing matches.
    for (i = -21; ; i++)
    {
      if (i >= 1)
        break;
      bytes[70] = ((byte)i);
      if (sha1Prefix(bytes) == -773029520)
        break;
    }
    // Index 71 tries -124 to -96, 29 values.
    for (i = -124; ; i++)
    {
      if (i >= -95)
        break;
      bytes[71] = ((byte)i);
      if (sha1Prefix(bytes) == 1937345214)
        break;
    }
    // Index 72 tries 54 to 60, 7 values.
    for (i = 54; ; i++)
    {
      if (i >= 61)
        break;
      bytes[72] = ((byte)i);
      if (sha1Prefix(bytes) == 1691306826)
        break;
    }
    // Index 73 tries -101 to -83, 19 values.
    for (i = -101; ; i++)
    {
      if (i >= -82)
        break;
      bytes[73] = ((byte)i);
      if (sha1Prefix(bytes) == 1873180344)
        break;
    }
    // Index 74 tries -67 to -48, 20 values.
    for (i = -67; ; i++)
    {
      if (i >= -47)
        break;
      bytes[74] = ((byte)i);
      if (sha1Prefix(bytes) == -2116089051)
        break;
    }
    // Index 75 tries -48 to -38, 11 values.
    for (i = -48; ; i++)
    {
      if (i >= -37)
        break;
      bytes[75] = ((byte)i);
      if (sha1Prefix(bytes) == -1435703286)
        break;
    }
    // Index 76 tries -74 to -62, 13 values.
    for (i = -74; ; i++)
    {
      if (i >= -61)
        break;
      bytes[76] = ((byte)i);
      if (sha1Prefix(bytes) == -1085279639)
        break;
    }
    // Index 77 tries 22 to 42, 21 values.
    for (i = 22; ; i++)
    {
      if (i >= 43)
        break;
      bytes[77] = ((byte)i);
      if (sha1Prefix(bytes) == -1582496138)
        break;
    }
    // Index 78 tries -29 to -12, 18 values.
    for (i = -29; ; i++)
    {
      if (i >= -11)
        break;
      bytes[78] = ((byte)i);
      if (sha1Prefix(bytes) == 343553789)
        break;
    }
    // Index 79 tries -97 to -74, 24 values.
    for (i = -97; ; i++)
    {
      if (i >= -73)
        break;
      bytes[79] = ((byte)i);
      if (sha1Prefix(bytes) == 1502145638)
        break;
    }
    // Index 80 tries 35 to 54, 20 values.
    for (i = 35; ; i++)
    {
      if (i >= 55)
        break;
      bytes[80] = ((byte)i);
      if (sha1Prefix(bytes) == -378035270)
        break;
    }
    // Index 81 tries 105 to 121, 17 values.
    for (i = 105; ; i++)
    {
      if (i >= 122)
        break;
      bytes[81] = ((byte)i);
      if (sha1Prefix(bytes) == -209865126)
        break;
    }
    // Index 82 tries -107 to -89, 19 values.
    for (i = -107; ; i++)
    {
      if (i >= -88)
        break;
      bytes[82] = ((byte)i);
      if (sha1Prefix(bytes) == 1130806811)
        break;
    }
    // Index 83 tries -32 to -22, 11 values.
    for (i = -32; ; i++)
    {
      if (i >= -21)
        break;
      bytes[83] = ((byte)i);
      if (sha1Prefix(bytes) == -285769895)
        break;
    }
    // Index 84 tries -71 to -52, 20 values.
    for (i = -71; ; i++)
    {
      if (i >= -51)
        break;
      bytes[84] = ((byte)i);
      if (sha1Prefix(bytes) == -1429909113)
        break;
    }
    // Index 85 tries -109 to -95, 15 values.
    for (i = -109; ; i++)
    {
      if (i >= -94)
        break;
      bytes[85] = ((byte)i);
      if (sha1Prefix(bytes) == -1427108950)
        break;
    }
    // Index 86 tries 28 to 42, 15 values.
    for (i = 28; ; i++)
    {
      if (i >= 43)
        break;
      bytes[86] = ((byte)i);
      if (sha1Prefix(bytes) == 1681966745)
        break;
    }
    // Index 87 tries -125 to -102, 24 values.
    for (i = -125; ; i++)
    {
      if (i >= -101)
        break;
      bytes[87] = ((byte)i);
      if (sha1Prefix(bytes) == -1816464578)
        break;
    }
    // Index 88 tries -52 to -27, 26 values.
    for (i = -52; ; i++)
    {
      if (i >= -26)
        break;
      bytes[88] = ((byte)i);
      if (sha1Prefix(bytes) == -2122834320)
        break;
    }
    // Index 89 tries 6 to 27, 22 values.
    for (i = 6; ; i++)
    {
      if (i >= 28)
        break;
      bytes[89] = ((byte)i);
      if (sha1Prefix(bytes) == -1637082552)
        break;
    }
    // Index 90 tries 82 to 95, 14 values.
    for (i = 82; ; i++)
    {
      if (i >= 96)
        break;
      bytes[90] = ((byte)i);
      if (sha1Prefix(bytes) == -1468916978)
        break;
    }
    // Index 91 tries -109 to -93, 17 values.
    for (i = -109; ; i++)
    {
      if (i >= -92)
        break;
      bytes[91] = ((byte)i);
      if (sha1Prefix(bytes) == -357487313)
        break;
    }
    // Index 92 tries 101 to 122, 22 values.
    for (i = 101; ; i++)
    {
      if (i >= 123)
        break;
      bytes[92] = ((byte)i);
      if (sha1Prefix(bytes) == 1759518455)
        break;
    }
    // Index 93 tries 21 to 36, 16 values.
    for (i = 21; ; i++)
    {
      if (i >= 37)
        break;
      bytes[93] = ((byte)i);
      if (sha1Prefix(bytes) == -945007658)
        break;
    }
    // Index 94 tries -58 to -33, 26 values.
    for (i = -58; ; i++)
    {
      if (i >= -32)
        break;
      bytes[94] = ((byte)i);
      if (sha1Prefix(bytes) == 2130667605)
        break;
    }
    // Index 95 tries -117 to -104, 14 values.
    for (i = -117; ; i++)
    {
      if (i >= -103)
        break;
      bytes[95] = ((byte)i);
      if (sha1Prefix(bytes) == -931543899)
        break;
    }
    // Index 96 tries -69 to -57, 13 values.
    for (i = -69; ; i++)
    {
      if (i >= -56)
        break;
      bytes[96] = ((byte)i);
      if (sha1Prefix(bytes) == 1706324177)
        break;
    }
    // Index 97 tries -32 to -4, 29 values.
    for (i = -32; ; i++)
    {
      if (i >= -3)
        break;
      bytes[97] = ((byte)i);
      if (sha1Prefix(bytes) == 2068902656)
        break;
    }
    // Index 98 tries 12 to 39, 28 values.
    for (i = 12; ; i++)
    {
      if (i >= 40)
        break;
      bytes[98] = ((byte)i);
      if (sha1Prefix(bytes) == 1947933405)
        break;
    }
    // Index 99 tries 112 to 115, four values.
    for (i = 112; ; i++)
    {
      if (i >= 116)
        break;
      bytes[99] = ((byte)i);
      if (sha1Prefix(bytes) == -544226572)
        break;
    }
    // Index 100 tries 26 to 38, 13 values.
    for (i = 26; ; i++)
    {
      if (i >= 39)
        break;
      bytes[100] = ((byte)i);
      if (sha1Prefix(bytes) == -432893081)
        break;
    }
    // Index 101 tries -128 to -120, 9 values.
    for (i = -128; ; i++)
    {
      if (i >= -119)
        break;
      bytes[101] = ((byte)i);
      if (sha1Prefix(bytes) == -920524777)
        break;
    }
    // Index 102 tries 65 to 82, 18 values.
    for (i = 65; ; i++)
    {
      if (i >= 83)
        break;
      bytes[102] = ((byte)i);
      if (sha1Prefix(bytes) == -2144571977)
        break;
    }
    // Index 103 tries -34 to -32, three values.
    for (i = -34; ; i++)
    {
      if (i >= -31)
        break;
      bytes[103] = ((byte)i);
      if (sha1Prefix(bytes) == -1542047323)
        break;
    }
    // Index 104 tries 7 to 20, 14 values.
    for (i = 7; ; i++)
    {
      if (i >= 21)
        break;
      bytes[104] = ((byte)i);
      if (sha1Prefix(bytes) == -1198059067)
        break;
    }
    // Index 105 tries -2 to 15, 18 values.
    for (i = -2; ; i++)
    {
      if (i >= 16)
        break;
      bytes[105] = ((byte)i);
      if (sha1Prefix(bytes) == 1224867610)
        break;
    }
    // Index 106 tries 42 to 50, 9 values.
    for (i = 42; ; i++)
    {
      if (i >= 51)
        break;
      bytes[106] = ((byte)i);
      if (sha1Prefix(bytes) == 1119262977)
        break;
    }
    // Index 107 tries 31 to 52, 22 values.
    for (i = 31; ; i++)
    {
      if (i >= 53)
        break;
      bytes[107] = ((byte)i);
      if (sha1Prefix(bytes) == 358066850)
        break;
    }
    // Index 108 tries 69 to 82, 14 values.
    for (i = 69; ; i++)
    {
      if (i >= 83)
        break;
      bytes[108] = ((byte)i);
      if (sha1Prefix(bytes) == -589202081)
        break;
    }
    // Index 109 tries -86 to -71, 16 values.
    for (i = -86; ; i++)
    {
      if (i >= -70)
        break;
      bytes[109] = ((byte)i);
      if (sha1Prefix(bytes) == 144200574)
        break;
    }
    // Index 110 tries 24 to 47, 24 values.
    for (i = 24; ; i++)
    {
      if (i >= 48)
        break;
      bytes[110] = ((byte)i);
      if (sha1Prefix(bytes) == -1855563562)
        break;
    }
    // Index 111 tries -7 to 7, 15 values.
    for (i = -7; ; i++)
    {
      if (i >= 8)
        break;
      bytes[111] = ((byte)i);
      if (sha1Prefix(bytes) == -2077882309)
        break;
    }
    // Index 112 tries -32 to -22, 11 values.
    for (i = -32; ; i++)
    {
      if (i >= -21)
        break;
      bytes[112] = ((byte)i);
      if (sha1Prefix(bytes) == 366302226)
        break;
    }
    // Index 113 tries -97 to -82, 16 values.
    for (i = -97; ; i++)
    {
      if (i >= -81)
        break;
      bytes[113] = ((byte)i);
      if (sha1Prefix(bytes) == -1334135479)
        break;
    }
    // Index 114 tries 5 to 30, 26 values.
    for (i = 5; ; i++)
    {
      if (i >= 31)
        break;
      bytes[114] = ((byte)i);
      if (sha1Prefix(bytes) == -1573662182)
        break;
    }
    // Index 115 tries -128 to -124, five values.
    for (i = -128; ; i++)
    {
      if (i >= -123)
        break;
      bytes[115] = ((byte)i);
      if (sha1Prefix(bytes) == -1985590806)
        break;
    }
    // Index 116 tries 118 to 127, 10 values.
    for (i = 118; ; i++)
    {
      if (i >= 128)
        break;
      bytes[116] = ((byte)i);
      if (sha1Prefix(bytes) == -1482403938)
        break;
    }
    // Index 117 tries 95 to 107, 13 values.
    for (i = 95; ; i++)
    {
      if (i >= 108)
        break;
      bytes[117] = ((byte)i);
      if (sha1Prefix(bytes) == 898211855)
        break;
    }
    // Index 118 tries 11 to 25, 15 values.
    for (i = 11; ; i++)
    {
      if (i >= 26)
        break;
      bytes[118] = ((byte)i);
      if (sha1Prefix(bytes) == -384040744)
        break;
    }
    // Index 119 tries 34 to 39, 6 values.
    for (i = 34; ; i++)
    {
      if (i >= 40)
        break;
      bytes[119] = ((byte)i);
      if (sha1Prefix(bytes) == -87734721)
        break;
    }
    // Index 120 tries -5 to 18, 24 values.
    for (i = -5; ; i++)
    {
      if (i >= 19)
        break;
      bytes[120] = ((byte)i);
      if (sha1Prefix(bytes) == -544914703)
        break;
    }
    // Index 121 tries 110 to 127, 18 values.
    for (i = 110; ; i++)
    {
      if (i >= 128)
        break;
      bytes[121] = ((byte)i);
      if (sha1Prefix(bytes) == 648739757)
        break;
    }
    // Index 122 tries -31 to -24, 8 values.
    for (i = -31; ; i++)
    {
      if (i >= -23)
        break;
      bytes[122] = ((byte)i);
      if (sha1Prefix(bytes) == -818123218)
        break;
    }
    // Index 123 tries 16 to 32, 17 values.
    for (i = 16; ; i++)
    {
      if (i >= 33)
        break;
      bytes[123] = ((byte)i);
      if (sha1Prefix(bytes) == 1225845545)
        break;
    }
    // Index 124 tries 88 to 104, 17 values.
    for (i = 88; ; i++)
    {
      if (i >= 105)
        break;
      bytes[124] = ((byte)i);
      if (sha1Prefix(bytes) == -1150189135)
        break;
    }
    // Index 125 tries -113 to -93, 21 values.
    for (i = -113; ; i++)
    {
      if (i >= -92)
        break;
      bytes[125] = ((byte)i);
      if (sha1Prefix(bytes) == 705135444)
        break;
    }
    // Index 126 tries -28 to -9, 20 values.
    for (i = -28; ; i++)
    {
      if (i >= -8)
        break;
      bytes[126] = ((byte)i);
      if (sha1Prefix(bytes) == 2140285287)
        break;
    }
    // Index 127 tries -128 to -125, four values.
    for (i = -128; ; i++)
    {
      if (i >= -124)
        break;
      bytes[127] = ((byte)i);
      if (sha1Prefix(bytes) == 937243420)
        break;
    }
    // Index 128 tries -6 to 12, 19 values.
    for (i = -6; ; i++)
    {
      if (i >= 13)
        break;
      bytes[128] = ((byte)i);
      if (sha1Prefix(bytes) == -2074609132)
        break;
    }
    // Index 129 tries -53 to -46, 8 values.
    for (i = -53; ; i++)
    {
      if (i >= -45)
        break;
      bytes[129] = ((byte)i);
      if (sha1Prefix(bytes) == 720366788)
        break;
    }
    // Index 130 tries 105 to 124, 20 values.
    for (i = 105; ; i++)
    {
      if (i >= 125)
        break;
      bytes[130] = ((byte)i);
      if (sha1Prefix(bytes) == 1154168548)
        break;
    }
    // Index 131 tries -33 to -14, 20 values.
    for (i = -33; ; i++)
    {
      if (i >= -13)
        break;
      bytes[131] = ((byte)i);
      if (sha1Prefix(bytes) == -983141618)
        break;
    }
    // Index 132 tries 48 to 61, 14 values.
    for (i = 48; ; i++)
    {
      if (i >= 62)
        break;
      bytes[132] = ((byte)i);
      if (sha1Prefix(bytes) == -1653320178)
        break;
    }
    // Index 133 tries 1 to 25, 25 values. Starting at 1 means zero is never written here, so this
    // byte is nonzero whether or not a match is found.
    for (i = 1; ; i++)
    {
      if (i >= 26)
        break;
      bytes[133] = ((byte)i);
      if (sha1Prefix(bytes) == -1871480896)
        break;
    }
    // Index 134 tries 30 to 42, 13 values.
    for (i = 30; ; i++)
    {
      if (i >= 43)
        break;
      bytes[134] = ((byte)i);
      if (sha1Prefix(bytes) == 487364369)
        break;
    }
    // Index 135 tries -49 to -45, five values.
    for (i = -49; ; i++)
    {
      if (i >= -44)
        break;
      bytes[135] = ((byte)i);
      if (sha1Prefix(bytes) == 420784454)
        break;
    }
    // Index 136 tries 26 to 42, 17 values.
    for (i = 26; ; i++)
    {
      if (i >= 43)
        break;
      bytes[136] = ((byte)i);
      if (sha1Prefix(bytes) == -478034213)
        break;
    }
    // Index 137 tries -11 to 7, 19 values.
    for (i = -11; ; i++)
    {
      if (i >= 8)
        break;
      bytes[137] = ((byte)i);
      if (sha1Prefix(bytes) == 560651642)
        break;
    }
    // Index 138 tries -4 to 12, 17 values.
    for (i = -4; ; i++)
    {
      if (i >= 13)
        break;
      bytes[138] = ((byte)i);
      if (sha1Prefix(bytes) == -788895771)
        break;
    }
    // Index 139 tries 70 to 84, 15 values.
    for (i = 70; ; i++)
    {
      if (i >= 85)
        break;
      bytes[139] = ((byte)i);
      if (sha1Prefix(bytes) == 885754847)
        break;
    }
    // Index 140 tries -69 to -45, 25 values.
    for (i = -69; ; i++)
    {
      if (i >= -44)
        break;
      bytes[140] = ((byte)i);
      if (sha1Prefix(bytes) == 861828394)
        break;
    }
    // Index 141 tries 71 to 78, 8 values.
    for (i = 71; ; i++)
    {
      if (i >= 79)
        break;
      bytes[141] = ((byte)i);
      if (sha1Prefix(bytes) == -135692865)
        break;
    }
    // Index 142 tries -33 to -24, 10 values.
    for (i = -33; ; i++)
    {
      if (i >= -23)
        break;
      bytes[142] = ((byte)i);
      if (sha1Prefix(bytes) == -835058148)
        break;
    }
    // Index 143 tries 11 to 20, 10 values.
    for (i = 11; ; i++)
    {
      if (i >= 21)
        break;
      bytes[143] = ((byte)i);
      if (sha1Prefix(bytes) == -1681744459)
        break;
    }
    // Index 144 tries 56 to 79, 24 values.
    for (i = 56; ; i++)
    {
      if (i >= 80)
        break;
      bytes[144] = ((byte)i);
      if (sha1Prefix(bytes) == -507409865)
        break;
    }
    // Index 145 tries -15 to -5, 11 values.
    for (i = -15; ; i++)
    {
      if (i >= -4)
        break;
      bytes[145] = ((byte)i);
      if (sha1Prefix(bytes) == -644511791)
        break;
    }
    // Index 146 tries -20 to 4, 25 values.
    for (i = -20; ; i++)
    {
      if (i >= 5)
        break;
      bytes[146] = ((byte)i);
      if (sha1Prefix(bytes) == 1716194118)
        break;
    }
    // Index 147 tries -48 to -23, 26 values.
    for (i = -48; ; i++)
    {
      if (i >= -22)
        break;
      bytes[147] = ((byte)i);
      if (sha1Prefix(bytes) == -1832900553)
        break;
    }
    // Index 148 tries -84 to -64, 21 values.
    for (i = -84; ; i++)
    {
      if (i >= -63)
        break;
      bytes[148] = ((byte)i);
      if (sha1Prefix(bytes) == 1322461560)
        break;
    }
    // Index 149 tries 51 to 59, 9 values.
    for (i = 51; ; i++)
    {
      if (i >= 60)
        break;
      bytes[149] = ((byte)i);
      if (sha1Prefix(bytes) == -1688581794)
        break;
    }
    // Index 150 tries 65 to 88, 24 values.
    for (i = 65; ; i++)
    {
      if (i >= 89)
        break;
      bytes[150] = ((byte)i);
      if (sha1Prefix(bytes) == 508773036)
        break;
    }
    // Index 151 tries -113 to -92, 22 values.
    for (i = -113; ; i++)
    {
      if (i >= -91)
        break;
      bytes[151] = ((byte)i);
      if (sha1Prefix(bytes) == -1864314324)
        break;
    }
    // Index 152 tries -68 to -61, 8 values.
    for (i = -68; ; i++)
    {
      if (i >= -60)
        break;
      bytes[152] = ((byte)i);
      if (sha1Prefix(bytes) == 1156593577)
        break;
    }
    // Index 153 tries 108 to 116, 9 values.
    for (i = 108; ; i++)
    {
      if (i >= 117)
        break;
      bytes[153] = ((byte)i);
      if (sha1Prefix(bytes) == -674171046)
        break;
    }
    // Index 154 tries 79 to 100, 22 values.
    for (i = 79; ; i++)
    {
      if (i >= 101)
        break;
      bytes[154] = ((byte)i);
      if (sha1Prefix(bytes) == -1475076934)
        break;
    }
    // Index 155 tries 89 to 104, 16 values.
    for (i = 89; ; i++)
    {
      if (i >= 105)
        break;
      bytes[155] = ((byte)i);
      if (sha1Prefix(bytes) == -1747490902)
        break;
    }
    // Index 156 tries -11 to 14, 26 values.
    for (i = -11; ; i++)
    {
      if (i >= 15)
        break;
      bytes[156] = ((byte)i);
      if (sha1Prefix(bytes) == 318798128)
        break;
    }
    // Index 157 tries 41 to 63, 23 values.
    for (i = 41; ; i++)
    {
      if (i >= 64)
        break;
      bytes[157] = ((byte)i);
      if (sha1Prefix(bytes) == 1339820096)
        break;
    }
    // Index 158 tries -118 to -91, 28 values.
    for (i = -118; ; i++)
    {
      if (i >= -90)
        break;
      bytes[158] = ((byte)i);
      if (sha1Prefix(bytes) == -486491836)
        break;
    }
    // Index 159 tries -37 to -24, 14 values.
    for (i = -37; ; i++)
    {
      if (i >= -23)
        break;
      bytes[159] = ((byte)i);
      if (sha1Prefix(bytes) == 1391405178)
        break;
    }
    // Index 160 tries -128 to -120, 9 values.
    for (i = -128; ; i++)
    {
      if (i >= -119)
        break;
      bytes[160] = ((byte)i);
      if (sha1Prefix(bytes) == -1902851538)
        break;
    }
    // Index 161 tries 15 to 34, 20 values.
    for (i = 15; ; i++)
    {
      if (i >= 35)
        break;
      bytes[161] = ((byte)i);
      if (sha1Prefix(bytes) == -224658940)
        break;
    }
    // Index 162 tries -66 to -44, 23 values.
    for (i = -66; ; i++)
    {
      if (i >= -43)
        break;
      bytes[162] = ((byte)i);
      if (sha1Prefix(bytes) == 1558086368)
        break;
    }
    // Index 163 tries -63 to -47, 17 values.
    for (i = -63; ; i++)
    {
      if (i >= -46)
        break;
      bytes[163] = ((byte)i);
      if (sha1Prefix(bytes) == 370739371)
        break;
    }
    // Index 164 tries 56 to 74, 19 values.
    for (i = 56; ; i++)
    {
      if (i >= 75)
        break;
      bytes[164] = ((byte)i);
      if (sha1Prefix(bytes) == 1289778284)
        break;
    }
    // Index 165 starts at 56 like index 164 and runs to 75, 20 values.
    for (i = 56; ; i++)
    {
      if (i >= 76)
        break;
      bytes[165] = ((byte)i);
      if (sha1Prefix(bytes) == 1553468008)
        break;
    }
    // Index 166 tries 50 to 57, 8 values.
    for (i = 50; ; i++)
    {
      if (i >= 58)
        break;
      bytes[166] = ((byte)i);
      if (sha1Prefix(bytes) == 1966133429)
        break;
    }
    // Index 167 tries 40 to 69, 30 values, so this position can cost up to thirty full-array
    // digests.
    for (i = 40; ; i++)
    {
      if (i >= 70)
        break;
      bytes[167] = ((byte)i);
      if (sha1Prefix(bytes) == -624763889)
        break;
    }
    // Index 168 tries -122 to -103, 20 values.
    for (i = -122; ; i++)
    {
      if (i >= -102)
        break;
      bytes[168] = ((byte)i);
      if (sha1Prefix(bytes) == 155488990)
        break;
    }
    // Index 169 tries 110 to 127, 18 values.
    for (i = 110; ; i++)
    {
      if (i >= 128)
        break;
      bytes[169] = ((byte)i);
      if (sha1Prefix(bytes) == -1335678391)
        break;
    }
    // Index 170 tries -19 to 3, 23 values.
    for (i = -19; ; i++)
    {
      if (i >= 4)
        break;
      bytes[170] = ((byte)i);
      if (sha1Prefix(bytes) == -2056271463)
        break;
    }
    // Index 171 tries 55 to 66, 12 values.
    for (i = 55; ; i++)
    {
      if (i >= 67)
        break;
      bytes[171] = ((byte)i);
      if (sha1Prefix(bytes) == 489373477)
        break;
    }
    // Index 172 tries -6 to 7, 14 values.
    for (i = -6; ; i++)
    {
      if (i >= 8)
        break;
      bytes[172] = ((byte)i);
      if (sha1Prefix(bytes) == 2048215277)
        break;
    }
    // Index 173 tries -105 to -89, 17 values.
    for (i = -105; ; i++)
    {
      if (i >= -88)
        break;
      bytes[173] = ((byte)i);
      if (sha1Prefix(bytes) == -1188614807)
        break;
    }
    // Index 174 tries -97 to -69, 29 values.
    for (i = -97; ; i++)
    {
      if (i >= -68)
        break;
      bytes[174] = ((byte)i);
      if (sha1Prefix(bytes) == -1380454435)
        break;
    }
    // Index 175 tries -128 to -114, 15 values.
    for (i = -128; ; i++)
    {
      if (i >= -113)
        break;
      bytes[175] = ((byte)i);
      if (sha1Prefix(bytes) == -25682262)
        break;
    }
    // Index 176 tries -97 to -81, 17 values.
    for (i = -97; ; i++)
    {
      if (i >= -80)
        break;
      bytes[176] = ((byte)i);
      if (sha1Prefix(bytes) == 1131659866)
        break;
    }
    // Index 177 tries -43 to -22, 22 values.
    for (i = -43; ; i++)
    {
      if (i >= -21)
        break;
      bytes[177] = ((byte)i);
      if (sha1Prefix(bytes) == 420584890)
        break;
    }
    // Index 178 tries 99 to 113, 15 values.
    for (i = 99; ; i++)
    {
      if (i >= 114)
        break;
      bytes[178] = ((byte)i);
      if (sha1Prefix(bytes) == 913171994)
        break;
    }
    // Index 179 tries 106 to 126, 21 values. The bound here is 127, so unlike ranges bounded by
    // 128 the top byte value is never tried.
    for (i = 106; ; i++)
    {
      if (i >= 127)
        break;
      bytes[179] = ((byte)i);
      if (sha1Prefix(bytes) == -687451526)
        break;
    }
    // Index 180 tries 82 to 98, 17 values.
    for (i = 82; ; i++)
    {
      if (i >= 99)
        break;
      bytes[180] = ((byte)i);
      if (sha1Prefix(bytes) == 1214897777)
        break;
    }
    // Index 181 tries -103 to -85, 19 values.
    for (i = -103; ; i++)
    {
      if (i >= -84)
        break;
      bytes[181] = ((byte)i);
      if (sha1Prefix(bytes) == 1856314385)
        break;
    }
    // Index 182 tries -113 to -93, 21 values.
    for (i = -113; ; i++)
    {
      if (i >= -92)
        break;
      bytes[182] = ((byte)i);
      if (sha1Prefix(bytes) == 421974083)
        break;
    }
    // Index 183 tries -26 to -2, 25 values.
    for (i = -26; ; i++)
    {
      if (i >= -1)
        break;
      bytes[183] = ((byte)i);
      if (sha1Prefix(bytes) == 636941173)
        break;
    }
    // Index 184 tries -85 to -60, 26 values.
    for (i = -85; ; i++)
    {
      if (i >= -59)
        break;
      bytes[184] = ((byte)i);
      if (sha1Prefix(bytes) == -913699991)
        break;
    }
    // Index 185 tries -118 to -104, 15 values.
    for (i = -118; ; i++)
    {
      if (i >= -103)
        break;
      bytes[185] = ((byte)i);
      if (sha1Prefix(bytes) == 1364320526)
        break;
    }
    // Index 186 shares the start -118 with index 185 but stops at -110, 9 values.
    for (i = -118; ; i++)
    {
      if (i >= -109)
        break;
      bytes[186] = ((byte)i);
      if (sha1Prefix(bytes) == -67928128)
        break;
    }
    // Index 187 tries 75 to 89, 15 values.
    for (i = 75; ; i++)
    {
      if (i >= 90)
        break;
      bytes[187] = ((byte)i);
      if (sha1Prefix(bytes) == 1780167064)
        break;
    }
    // Index 188 tries -20 to -2, 19 values.
    for (i = -20; ; i++)
    {
      if (i >= -1)
        break;
      bytes[188] = ((byte)i);
      if (sha1Prefix(bytes) == -257769340)
        break;
    }
    // Index 189 tries -83 to -65, 19 values.
    for (i = -83; ; i++)
    {
      if (i >= -64)
        break;
      bytes[189] = ((byte)i);
      if (sha1Prefix(bytes) == 1345678354)
        break;
    }
    // Index 190 tries 35 to 48, 14 values.
    for (i = 35; ; i++)
    {
      if (i >= 49)
        break;
      bytes[190] = ((byte)i);
      if (sha1Prefix(bytes) == -2133317015)
        break;
    }
    // Index 191 tries 65 to 89, 25 values.
    for (i = 65; ; i++)
    {
      if (i >= 90)
        break;
      bytes[191] = ((byte)i);
      if (sha1Prefix(bytes) == -759990896)
        break;
    }
    // Index 192 tries 21 to 34, 14 values.
    for (i = 21; ; i++)
    {
      if (i >= 35)
        break;
      bytes[192] = ((byte)i);
      if (sha1Prefix(bytes) == 991103114)
        break;
    }
    // Index 193 tries -102 to -80, 23 values.
    for (i = -102; ; i++)
    {
      if (i >= -79)
        break;
      bytes[193] = ((byte)i);
      if (sha1Prefix(bytes) == -741204421)
        break;
    }
    // Index 194 tries -103 to -78, 26 values.
    for (i = -103; ; i++)
    {
      if (i >= -77)
        break;
      bytes[194] = ((byte)i);
      if (sha1Prefix(bytes) == -971583752)
        break;
    }
    // Index 195 tries 50 to 63, 14 values.
    for (i = 50; ; i++)
    {
      if (i >= 64)
        break;
      bytes[195] = ((byte)i);
      if (sha1Prefix(bytes) == 199640176)
        break;
    }
    // Index 196 tries 66 to 79, 14 values.
    for (i = 66; ; i++)
    {
      if (i >= 80)
        break;
      bytes[196] = ((byte)i);
      if (sha1Prefix(bytes) == 908395332)
        break;
    }
    // Index 197 tries 60 to 73, 14 values.
    for (i = 60; ; i++)
    {
      if (i >= 74)
        break;
      bytes[197] = ((byte)i);
      if (sha1Prefix(bytes) == -1461421659)
        break;
    }
    // Index 198 tries -55 to -48, 8 values.
    for (i = -55; ; i++)
    {
      if (i >= -47)
        break;
      bytes[198] = ((byte)i);
      if (sha1Prefix(bytes) == 795957247)
        break;
    }
    // Index 199 tries -125 to -106, 20 values.
    for (i = -125; ; i++)
    {
      if (i >= -105)
        break;
      bytes[199] = ((byte)i);
      if (sha1Prefix(bytes) == -597647875)
        break;
    }
    // Index 200 tries 36 to 38, three values.
    for (i = 36; ; i++)
    {
      if (i >= 39)
        break;
      bytes[200] = ((byte)i);
      if (sha1Prefix(bytes) == -935924582)
        break;
    }
    // Index 201 tries -103 to -83, 21 values.
    for (i = -103; ; i++)
    {
      if (i >= -82)
        break;
      bytes[201] = ((byte)i);
      if (sha1Prefix(bytes) == -504784010)
        break;
    }
    // Index 202 tries -34 to -11, 24 values.
    for (i = -34; ; i++)
    {
      if (i >= -10)
        break;
      bytes[202] = ((byte)i);
      if (sha1Prefix(bytes) == -1866398679)
        break;
    }
    // Index 203 has one candidate, -73, because the bound is -72. The byte is written and hashed,
    // and the next bound check ends the loop whether or not the digest matched, so this byte is
    // -73 in every run.
    for (i = -73; ; i++)
    {
      if (i >= -72)
        break;
      bytes[203] = ((byte)i);
      if (sha1Prefix(bytes) == -1929371800)
        break;
    }
    // Index 204 tries -117 to -113, five values.
    for (i = -117; ; i++)
    {
      if (i >= -112)
        break;
      bytes[204] = ((byte)i);
      if (sha1Prefix(bytes) == 1072565409)
        break;
    }
    // Index 205 tries 35 to 62, 28 values.
    for (i = 35; ; i++)
    {
      if (i >= 63)
        break;
      bytes[205] = ((byte)i);
      if (sha1Prefix(bytes) == 174532017)
        break;
    }
    // Index 206 tries -29 to -13, 17 values.
    for (i = -29; ; i++)
    {
      if (i >= -12)
        break;
      bytes[206] = ((byte)i);
      if (sha1Prefix(bytes) == 245907112)
        break;
    }
    // Index 207 tries 39 to 62, 24 values.
    for (i = 39; ; i++)
    {
      if (i >= 63)
        break;
      bytes[207] = ((byte)i);
      if (sha1Prefix(bytes) == 439964540)
        break;
    }
    // Index 208 tries 61 to 73, 13 values.
    for (i = 61; ; i++)
    {
      if (i >= 74)
        break;
      bytes[208] = ((byte)i);
      if (sha1Prefix(bytes) == -1902821600)
        break;
    }
    // Index 209 tries -45 to -32, 14 values.
    for (i = -45; ; i++)
    {
      if (i >= -31)
        break;
      bytes[209] = ((byte)i);
      if (sha1Prefix(bytes) == 1136490421)
        break;
    }
    // Index 210 tries 54 to 68, 15 values.
    for (i = 54; ; i++)
    {
      if (i >= 69)
        break;
      bytes[210] = ((byte)i);
      if (sha1Prefix(bytes) == -2096361596)
        break;
    }
    // Index 211 tries -41 to -21, 21 values.
    for (i = -41; ; i++)
    {
      if (i >= -20)
        break;
      bytes[211] = ((byte)i);
      if (sha1Prefix(bytes) == 1310700237)
        break;
    }
    // Index 212 tries 101 to 111, 11 values.
    for (i = 101; ; i++)
    {
      if (i >= 112)
        break;
      bytes[212] = ((byte)i);
      if (sha1Prefix(bytes) == -387312003)
        break;
    }
    // Index 213 tries 8 to 21, 14 values.
    for (i = 8; ; i++)
    {
      if (i >= 22)
        break;
      bytes[213] = ((byte)i);
      if (sha1Prefix(bytes) == -245196591)
        break;
    }
    // Index 214 tries -23 to -8, 16 values.
    for (i = -23; ; i++)
    {
      if (i >= -7)
        break;
      bytes[214] = ((byte)i);
      if (sha1Prefix(bytes) == -1423148188)
        break;
    }
    // Index 215 tries 50 to 65, 16 values.
    for (i = 50; ; i++)
    {
      if (i >= 66)
        break;
      bytes[215] = ((byte)i);
      if (sha1Prefix(bytes) == 605083196)
        break;
    }
    // Index 216 tries -112 to -95, 18 values.
    for (i = -112; ; i++)
    {
      if (i >= -94)
        break;
      bytes[216] = ((byte)i);
      if (sha1Prefix(bytes) == 1814063820)
        break;
    }
    // Index 217 tries 98 to 110, 13 values.
    for (i = 98; ; i++)
    {
      if (i >= 111)
        break;
      bytes[217] = ((byte)i);
      if (sha1Prefix(bytes) == -102268235)
        break;
    }
    // Index 218 tries 118 to 127, 10 values.
    for (i = 118; ; i++)
    {
      if (i >= 128)
        break;
      bytes[218] = ((byte)i);
      if (sha1Prefix(bytes) == 1039289486)
        break;
    }
    // Index 219 tries -9 to 1, 11 values.
    for (i = -9; ; i++)
    {
      if (i >= 2)
        break;
      bytes[219] = ((byte)i);
      if (sha1Prefix(bytes) == 995589560)
        break;
    }
    // Index 220 tries 58 to 80, 23 values.
    for (i = 58; ; i++)
    {
      if (i >= 81)
        break;
      bytes[220] = ((byte)i);
      if (sha1Prefix(bytes) == -1220925562)
        break;
    }
    // Index 221 tries -55 to -30, 26 values.
    for (i = -55; ; i++)
    {
      if (i >= -29)
        break;
      bytes[221] = ((byte)i);
      if (sha1Prefix(bytes) == 1039137963)
        break;
    }
    // Index 222 tries -44 to -27, 18 values.
    for (i = -44; ; i++)
    {
      if (i >= -26)
        break;
      bytes[222] = ((byte)i);
      if (sha1Prefix(bytes) == -334292450)
        break;
    }
    // Index 223 tries 4 to 26, 23 values.
    for (i = 4; ; i++)
    {
      if (i >= 27)
        break;
      bytes[223] = ((byte)i);
      if (sha1Prefix(bytes) == 84958399)
        break;
    }
    // Index 224 tries -99 to -85, 15 values.
    for (i = -99; ; i++)
    {
      if (i >= -84)
        break;
      bytes[224] = ((byte)i);
      if (sha1Prefix(bytes) == -426294643)
        break;
    }
    // Index 225 tries 74 to 78, five values.
    for (i = 74; ; i++)
    {
      if (i >= 79)
        break;
      bytes[225] = ((byte)i);
      if (sha1Prefix(bytes) == -1783425836)
        break;
    }
    // Index 226 tries 90 to 102, 13 values.
    for (i = 90; ; i++)
    {
      if (i >= 103)
        break;
      bytes[226] = ((byte)i);
      if (sha1Prefix(bytes) == 682541921)
        break;
    }
    // Index 227 tries -77 to -68, 10 values.
    for (i = -77; ; i++)
    {
      if (i >= -67)
        break;
      bytes[227] = ((byte)i);
      if (sha1Prefix(bytes) == -448666638)
        break;
    }
    // Index 228 tries -45 to -26, 20 values.
    for (i = -45; ; i++)
    {
      if (i >= -25)
        break;
      bytes[228] = ((byte)i);
      if (sha1Prefix(bytes) == 678793977)
        break;
    }
    // Index 229 tries -34 to -15, 20 values.
    for (i = -34; ; i++)
    {
      if (i >= -14)
        break;
      bytes[229] = ((byte)i);
      if (sha1Prefix(bytes) == -388084310)
        break;
    }
    // Index 230 tries 54 to 66, 13 values.
    for (i = 54; ; i++)
    {
      if (i >= 67)
        break;
      bytes[230] = ((byte)i);
      if (sha1Prefix(bytes) == 620100030)
        break;
    }
    // Index 231 tries -87 to -65, 23 values.
    for (i = -87; ; i++)
    {
      if (i >= -64)
        break;
      bytes[231] = ((byte)i);
      if (sha1Prefix(bytes) == 1049563701)
        break;
    }
    // Index 232 tries 28 to 46, 19 values.
    for (i = 28; ; i++)
    {
      if (i >= 47)
        break;
      bytes[232] = ((byte)i);
      if (sha1Prefix(bytes) == -1039686736)
        break;
    }
    // Index 233 tries -4 to 19, 24 values.
    for (i = -4; ; i++)
    {
      if (i >= 20)
        break;
      bytes[233] = ((byte)i);
      if (sha1Prefix(bytes) == 2138342792)
        break;
    }
    // Index 234 tries -45 to -27, 19 values.
    for (i = -45; ; i++)
    {
      if (i >= -26)
        break;
      bytes[234] = ((byte)i);
      if (sha1Prefix(bytes) == -892950410)
        break;
    }
    // Index 235 tries only 20 and 21. If 20 does not match, 21 is written and kept whatever its
    // digest, so the hash here only decides between those two values.
    for (i = 20; ; i++)
    {
      if (i >= 22)
        break;
      bytes[235] = ((byte)i);
      if (sha1Prefix(bytes) == -1351491245)
        break;
    }
    // Index 236 tries -40 to -23, 18 values.
    for (i = -40; ; i++)
    {
      if (i >= -22)
        break;
      bytes[236] = ((byte)i);
      if (sha1Prefix(bytes) == -1680838313)
        break;
    }
    // Index 237 tries 39 to 54, 16 values.
    for (i = 39; ; i++)
    {
      if (i >= 55)
        break;
      bytes[237] = ((byte)i);
      if (sha1Prefix(bytes) == 1694596841)
        break;
    }
    // Index 238 tries -11 to 11, 23 values.
    for (i = -11; ; i++)
    {
      if (i >= 12)
        break;
      bytes[238] = ((byte)i);
      if (sha1Prefix(bytes) == 1297816195)
        break;
    }
    // Index 239 tries 17 to 21, five values.
    for (i = 17; ; i++)
    {
      if (i >= 22)
        break;
      bytes[239] = ((byte)i);
      if (sha1Prefix(bytes) == -345506133)
        break;
    }
    // Index 240 tries -36 to -16, 21 values.
    for (i = -36; ; i++)
    {
      if (i >= -15)
        break;
      bytes[240] = ((byte)i);
      if (sha1Prefix(bytes) == 28129139)
        break;
    }
    // Index 241 tries 26 to 33, 8 values.
    for (i = 26; ; i++)
    {
      if (i >= 34)
        break;
      bytes[241] = ((byte)i);
      if (sha1Prefix(bytes) == 2105618067)
        break;
    }
    // Index 242 tries -121 to -105, 17 values.
    for (i = -121; ; i++)
    {
      if (i >= -104)
        break;
      bytes[242] = ((byte)i);
      if (sha1Prefix(bytes) == -1729798488)
        break;
    }
    // Index 243 tries 59 to 78, 20 values.
    for (i = 59; ; i++)
    {
      if (i >= 79)
        break;
      bytes[243] = ((byte)i);
      if (sha1Prefix(bytes) == -1280430123)
        break;
    }
    // Index 244 tries -122 to -118, five values.
    for (i = -122; ; i++)
    {
      if (i >= -117)
        break;
      bytes[244] = ((byte)i);
      if (sha1Prefix(bytes) == 1636878921)
        break;
    }
    // Index 245 tries 107 to 117, 11 values.
    for (i = 107; ; i++)
    {
      if (i >= 118)
        break;
      bytes[245] = ((byte)i);
      if (sha1Prefix(bytes) == 1507419757)
        break;
    }
    // Index 246 tries -65 to -43, 23 values.
    for (i = -65; ; i++)
    {
      if (i >= -42)
        break;
      bytes[246] = ((byte)i);
      if (sha1Prefix(bytes) == -1616326640)
        break;
    }
    // Index 247 tries -49 to -40, 10 values.
    for (i = -49; ; i++)
    {
      if (i >= -39)
        break;
      bytes[247] = ((byte)i);
      if (sha1Prefix(bytes) == 1421280337)
        break;
    }
    // Index 248 tries -128 to -117, 12 values.
    for (i = -128; ; i++)
    {
      if (i >= -116)
        break;
      bytes[248] = ((byte)i);
      if (sha1Prefix(bytes) == -488438039)
        break;
    }
    // Index 249 tries -35 to -25, 11 values.
    for (i = -35; ; i++)
    {
      if (i >= -24)
        break;
      bytes[249] = ((byte)i);
      if (sha1Prefix(bytes) == 1712146242)
        break;
    }
    // Index 250 tries -105 to -90, 16 values.
    for (i = -105; ; i++)
    {
      if (i >= -89)
        break;
      bytes[250] = ((byte)i);
      if (sha1Prefix(bytes) == 34941443)
        break;
    }
    // Index 251 tries 57 to 71, 15 values.
    for (i = 57; ; i++)
    {
      if (i >= 72)
        break;
      bytes[251] = ((byte)i);
      if (sha1Prefix(bytes) == 1549879173)
        break;
    }
    // Index 252 tries 46 to 60, 15 values.
    for (i = 46; ; i++)
    {
      if (i >= 61)
        break;
      bytes[252] = ((byte)i);
      if (sha1Prefix(bytes) == -287660749)
        break;
    }
    // Index 253 tries 114 to 127, 14 values.
    for (i = 114; ; i++)
    {
      if (i >= 128)
        break;
      bytes[253] = ((byte)i);
      if (sha1Prefix(bytes) == -817803366)
        break;
    }
    // Index 254 tries 25 to 37, 13 values.
    for (i = 25; ; i++)
    {
      if (i >= 38)
        break;
      bytes[254] = ((byte)i);
      if (sha1Prefix(bytes) == 1966906668)
        break;
    }
    // Index 255 tries 116 to 123, 8 values.
    for (i = 116; ; i++)
    {
      if (i >= 124)
        break;
      bytes[255] = ((byte)i);
      if (sha1Prefix(bytes) == 1280150109)
        break;
    }
    // Index 256 tries 90 to 101, 12 values.
    for (i = 90; ; i++)
    {
      if (i >= 102)
        break;
      bytes[256] = ((byte)i);
      if (sha1Prefix(bytes) == 1474728250)
        break;
    }
    // Index 257 tries 19 to 27, 9 values.
    for (i = 19; ; i++)
    {
      if (i >= 28)
        break;
      bytes[257] = ((byte)i);
      if (sha1Prefix(bytes) == -1916803716)
        break;
    }
    // Index 258 tries 0 to 6, seven values, starting at zero. The first try restores the exact
    // buffer index 257 matched, whose prefix is index 257's constant, not this one, so after a
    // matched previous step the search always moves on to 1 at least.
    for (i = 0; ; i++)
    {
      if (i >= 7)
        break;
      bytes[258] = ((byte)i);
      if (sha1Prefix(bytes) == 1201431440)
        break;
    }
    // Index 259 tries 43 to 59, 17 values.
    for (i = 43; ; i++)
    {
      if (i >= 60)
        break;
      bytes[259] = ((byte)i);
      if (sha1Prefix(bytes) == -526042604)
        break;
    }
    // Index 260 tries -100 to -86, 15 values.
    for (i = -100; ; i++)
    {
      if (i >= -85)
        break;
      bytes[260] = ((byte)i);
      if (sha1Prefix(bytes) == -1053024423)
        break;
    }
    // Index 261 tries -3 to 4, 8 values.
    for (i = -3; ; i++)
    {
      if (i >= 5)
        break;
      bytes[261] = ((byte)i);
      if (sha1Prefix(bytes) == -1492046428)
        break;
    }
    // Index 262 tries -63 to -49, 15 values.
    for (i = -63; ; i++)
    {
      if (i >= -48)
        break;
      bytes[262] = ((byte)i);
      if (sha1Prefix(bytes) == -1253367062)
        break;
    }
    // Index 263 tries -114 to -95, 20 values.
    for (i = -114; ; i++)
    {
      if (i >= -94)
        break;
      bytes[263] = ((byte)i);
      if (sha1Prefix(bytes) == -1730241923)
        break;
    }
    // Index 264 tries 114 to 121, 8 values.
    for (i = 114; ; i++)
    {
      if (i >= 122)
        break;
      bytes[264] = ((byte)i);
      if (sha1Prefix(bytes) == -1694165853)
        break;
    }
    // Index 265 tries 62 to 80, 19 values.
    for (i = 62; ; i++)
    {
      if (i >= 81)
        break;
      bytes[265] = ((byte)i);
      if (sha1Prefix(bytes) == -1168762937)
        break;
    }
    // Index 266 tries 43 to 60, 18 values.
    for (i = 43; ; i++)
    {
      if (i >= 61)
        break;
      bytes[266] = ((byte)i);
      if (sha1Prefix(bytes) == -724464657)
        break;
    }
    // Index 267 tries -128 to -109, 20 values.
    for (i = -128; ; i++)
    {
      if (i >= -108)
        break;
      bytes[267] = ((byte)i);
      if (sha1Prefix(bytes) == -1831175494)
        break;
    }
    // Index 268 tries 65 to 86, 22 values.
    for (i = 65; ; i++)
    {
      if (i >= 87)
        break;
      bytes[268] = ((byte)i);
      if (sha1Prefix(bytes) == -1631688135)
        break;
    }
    // Index 269 tries -103 to -90, 14 values.
    for (i = -103; ; i++)
    {
      if (i >= -89)
        break;
      bytes[269] = ((byte)i);
      if (sha1Prefix(bytes) == -1441820058)
        break;
    }
    // Index 270 tries 50 to 70, 21 values.
    for (i = 50; ; i++)
    {
      if (i >= 71)
        break;
      bytes[270] = ((byte)i);
      if (sha1Prefix(bytes) == -1978442639)
        break;
    }
    // Index 271 tries -118 to -104, 15 values.
    for (i = -118; ; i++)
    {
      if (i >= -103)
        break;
      bytes[271] = ((byte)i);
      if (sha1Prefix(bytes) == 1378832139)
        break;
    }
    // Index 272 tries -121 to -96, 26 values.
    for (i = -121; ; i++)
    {
      if (i >= -95)
        break;
      bytes[272] = ((byte)i);
      if (sha1Prefix(bytes) == 832823556)
        break;
    }
    // Index 273 tries 11 to 29, 19 values.
    for (i = 11; ; i++)
    {
      if (i >= 30)
        break;
      bytes[273] = ((byte)i);
      if (sha1Prefix(bytes) == -241917068)
        break;
    }
    // Index 274 tries -39 to -26, 14 values.
    for (i = -39; ; i++)
    {
      if (i >= -25)
        break;
      bytes[274] = ((byte)i);
      if (sha1Prefix(bytes) == -635966829)
        break;
    }
    // Index 275 tries -24 to -12, 13 values.
    for (i = -24; ; i++)
    {
      if (i >= -11)
        break;
      bytes[275] = ((byte)i);
      if (sha1Prefix(bytes) == -1498145085)
        break;
    }
    // Index 276 tries -95 to -85, 11 values.
    for (i = -95; ; i++)
    {
      if (i >= -84)
        break;
      bytes[276] = ((byte)i);
      if (sha1Prefix(bytes) == 1643770071)
        break;
    }
    // Index 277 tries -49 to -41, 9 values.
    for (i = -49; ; i++)
    {
      if (i >= -40)
        break;
      bytes[277] = ((byte)i);
      if (sha1Prefix(bytes) == -81450519)
        break;
    }
    // Index 278 tries -3 to 5, 9 values.
    for (i = -3; ; i++)
    {
      if (i >= 6)
        break;
      bytes[278] = ((byte)i);
      if (sha1Prefix(bytes) == 181458239)
        break;
    }
    // Index 279 tries -86 to -60, 27 values.
    for (i = -86; ; i++)
    {
      if (i >= -59)
        break;
      bytes[279] = ((byte)i);
      if (sha1Prefix(bytes) == 736886198)
        break;
    }
    // Index 280 tries -71 to -53, 19 values.
    for (i = -71; ; i++)
    {
      if (i >= -52)
        break;
      bytes[280] = ((byte)i);
      if (sha1Prefix(bytes) == 1773793173)
        break;
    }
    // Index 281 tries -25 to -3, 23 values.
    for (i = -25; ; i++)
    {
      if (i >= -2)
        break;
      bytes[281] = ((byte)i);
      if (sha1Prefix(bytes) == -1821711138)
        break;
    }
    // Index 282 tries -42 to -17, 26 values.
    for (i = -42; ; i++)
    {
      if (i >= -16)
        break;
      bytes[282] = ((byte)i);
      if (sha1Prefix(bytes) == 991470971)
        break;
    }
    // Index 283 tries -113 to -100, 14 values.
    for (i = -113; ; i++)
    {
      if (i >= -99)
        break;
      bytes[283] = ((byte)i);
      if (sha1Prefix(bytes) == 682049926)
        break;
    }
    // Index 284 tries -2 to 12, 15 values.
    for (i = -2; ; i++)
    {
      if (i >= 13)
        break;
      bytes[284] = ((byte)i);
      if (sha1Prefix(bytes) == -2025528244)
        break;
    }
    // Index 285 tries -101 to -94, 8 values.
    for (i = -101; ; i++)
    {
      if (i >= -93)
        break;
      bytes[285] = ((byte)i);
      if (sha1Prefix(bytes) == 27927410)
        break;
    }
    // Index 286 tries 71 to 76, 6 values.
    for (i = 71; ; i++)
    {
      if (i >= 77)
        break;
      bytes[286] = ((byte)i);
      if (sha1Prefix(bytes) == 1596019031)
        break;
    }
    // Index 287 tries -73 to -60, 14 values.
    for (i = -73; ; i++)
    {
      if (i >= -59)
        break;
      bytes[287] = ((byte)i);
      if (sha1Prefix(bytes) == 404345619)
        break;
    }
    // Index 288 tries -65 to -44, 22 values.
    for (i = -65; ; i++)
    {
      if (i >= -43)
        break;
      bytes[288] = ((byte)i);
      if (sha1Prefix(bytes) == 359094606)
        break;
    }
    // Index 289 tries -81 to -55, 27 values.
    for (i = -81; ; i++)
    {
      if (i >= -54)
        break;
      bytes[289] = ((byte)i);
      if (sha1Prefix(bytes) == -1985174498)
        break;
    }
    // Index 290 tries 13 to 26, 14 values.
    for (i = 13; ; i++)
    {
      if (i >= 27)
        break;
      bytes[290] = ((byte)i);
      if (sha1Prefix(bytes) == -1902469264)
        break;
    }
    // Index 291 tries -122 to -110, 13 values.
    for (i = -122; ; i++)
    {
      if (i >= -109)
        break;
      bytes[291] = ((byte)i);
      if (sha1Prefix(bytes) == -527131497)
        break;
    }
    // Index 292 tries 37 to 47, 11 values.
    for (i = 37; ; i++)
    {
      if (i >= 48)
        break;
      bytes[292] = ((byte)i);
      if (sha1Prefix(bytes) == 1466661417)
        break;
    }
    // Index 293 tries 96 to 116, 21 values.
    for (i = 96; ; i++)
    {
      if (i >= 117)
        break;
      bytes[293] = ((byte)i);
      if (sha1Prefix(bytes) == 807010554)
        break;
    }
    // Index 294 tries -119 to -103, 17 values.
    for (i = -119; ; i++)
    {
      if (i >= -102)
        break;
      bytes[294] = ((byte)i);
      if (sha1Prefix(bytes) == -175872)
        break;
    }
    // Index 295 tries 67 to 80, 14 values.
    for (i = 67; ; i++)
    {
      if (i >= 81)
        break;
      bytes[295] = ((byte)i);
      if (sha1Prefix(bytes) == 1996344785)
        break;
    }
    // Index 296 tries -61 to -36, 26 values.
    for (i = -61; ; i++)
    {
      if (i >= -35)
        break;
      bytes[296] = ((byte)i);
      if (sha1Prefix(bytes) == 1238067888)
        break;
    }
    // Index 297 tries -54 to -35, 20 values.
    for (i = -54; ; i++)
    {
      if (i >= -34)
        break;
      bytes[297] = ((byte)i);
      if (sha1Prefix(bytes) == 1530928002)
        break;
    }
    // Index 298 tries 84 to 101, 18 values.
    for (i = 84; ; i++)
    {
      if (i >= 102)
        break;
      bytes[298] = ((byte)i);
      if (sha1Prefix(bytes) == -203129437)
        break;
    }
    // Index 299 tries 60 to 76, 17 values.
    for (i = 60; ; i++)
    {
      if (i >= 77)
        break;
      bytes[299] = ((byte)i);
      if (sha1Prefix(bytes) == 1805790262)
        break;
    }
    // Index 300 tries 75 to 84, 10 values.
    for (i = 75; ; i++)
    {
      if (i >= 85)
        break;
      bytes[300] = ((byte)i);
      if (sha1Prefix(bytes) == -791134464)
        break;
    }
    // Index 301 tries 57 to 66, 10 values.
    for (i = 57; ; i++)
    {
      if (i >= 67)
        break;
      bytes[301] = ((byte)i);
      if (sha1Prefix(bytes) == -1204233857)
        break;
    }
    // Index 302 tries -46 to -34, 13 values.
    for (i = -46; ; i++)
    {
      if (i >= -33)
        break;
      bytes[302] = ((byte)i);
      if (sha1Prefix(bytes) == -1716456049)
        break;
    }
    // Index 303 tries 105 to 114, 10 values.
    for (i = 105; ; i++)
    {
      if (i >= 115)
        break;
      bytes[303] = ((byte)i);
      if (sha1Prefix(bytes) == 1232801972)
        break;
    }
    // Index 304 tries -20 to 2, 23 values.
    for (i = -20; ; i++)
    {
      if (i >= 3)
        break;
      bytes[304] = ((byte)i);
      if (sha1Prefix(bytes) == 791117095)
        break;
    }
    // Index 305 tries -119 to -96, 24 values.
    for (i = -119; ; i++)
    {
      if (i >= -95)
        break;
      bytes[305] = ((byte)i);
      if (sha1Prefix(bytes) == 1635992329)
        break;
    }
    // Index 306 tries -2 to 24, 27 values.
    for (i = -2; ; i++)
    {
      if (i >= 25)
        break;
      bytes[306] = ((byte)i);
      if (sha1Prefix(bytes) == -2111221490)
        break;
    }
    // Index 307 tries 58 to 82, 25 values.
    for (i = 58; ; i++)
    {
      if (i >= 83)
        break;
      bytes[307] = ((byte)i);
      if (sha1Prefix(bytes) == 1767209846)
        break;
    }
    // Index 308 tries -96 to -72, 25 values.
    for (i = -96; ; i++)
    {
      if (i >= -71)
        break;
      bytes[308] = ((byte)i);
      if (sha1Prefix(bytes) == -1406715172)
        break;
    }
    // Index 309 tries 2 to 23, 22 values.
    for (i = 2; ; i++)
    {
      if (i >= 24)
        break;
      bytes[309] = ((byte)i);
      if (sha1Prefix(bytes) == 1566744146)
        break;
    }
    // Index 310 tries 49 to 52, four values.
    for (i = 49; ; i++)
    {
      if (i >= 53)
        break;
      bytes[310] = ((byte)i);
      if (sha1Prefix(bytes) == 650867364)
        break;
    }
    // Index 311 tries 93 to 109, 17 values.
    for (i = 93; ; i++)
    {
      if (i >= 110)
        break;
      bytes[311] = ((byte)i);
      if (sha1Prefix(bytes) == 1761356073)
        break;
    }
    // Index 312 tries -77 to -61, 17 values.
    for (i = -77; ; i++)
    {
      if (i >= -60)
        break;
      bytes[312] = ((byte)i);
      if (sha1Prefix(bytes) == 1207508623)
        break;
    }
    // Index 313 tries -106 to -98, 9 values.
    for (i = -106; ; i++)
    {
      if (i >= -97)
        break;
      bytes[313] = ((byte)i);
      if (sha1Prefix(bytes) == 402631074)
        break;
    }
    // Index 314 tries 13 to 35, 23 values.
    for (i = 13; ; i++)
    {
      if (i >= 36)
        break;
      bytes[314] = ((byte)i);
      if (sha1Prefix(bytes) == -440857667)
        break;
    }
    // Index 315 tries 12 to 19, 8 values.
    for (i = 12; ; i++)
    {
      if (i >= 20)
        break;
      bytes[315] = ((byte)i);
      if (sha1Prefix(bytes) == 1686947287)
        break;
    }
    // Index 316 tries -25 to -19, 7 values.
    for (i = -25; ; i++)
    {
      if (i >= -18)
        break;
      bytes[316] = ((byte)i);
      if (sha1Prefix(bytes) == 1001140113)
        break;
    }
    // Index 317 tries -33 to -6, 28 values.
    for (i = -33; ; i++)
    {
      if (i >= -5)
        break;
      bytes[317] = ((byte)i);
      if (sha1Prefix(bytes) == 1496325383)
        break;
    }
    // Index 318 tries 3 to 31, 29 values.
    for (i = 3; ; i++)
    {
      if (i >= 32)
        break;
      bytes[318] = ((byte)i);
      if (sha1Prefix(bytes) == -745524831)
        break;
    }
    // Index 319 tries 75 to 86, 12 values.
    for (i = 75; ; i++)
    {
      if (i >= 87)
        break;
      bytes[319] = ((byte)i);
      if (sha1Prefix(bytes) == 1020675703)
        break;
    }
    // Index 320 tries -15 to 2, 18 values.
    for (i = -15; ; i++)
    {
      if (i >= 3)
        break;
      bytes[320] = ((byte)i);
      if (sha1Prefix(bytes) == -1311456556)
        break;
    }
    // Index 321 tries -47 to -37, 11 values.
    for (i = -47; ; i++)
    {
      if (i >= -36)
        break;
      bytes[321] = ((byte)i);
      if (sha1Prefix(bytes) == 162940795)
        break;
    }
    // Index 322 tries -83 to -70, 14 values.
    for (i = -83; ; i++)
    {
      if (i >= -69)
        break;
      bytes[322] = ((byte)i);
      if (sha1Prefix(bytes) == -2104254774)
        break;
    }
    // Index 323 tries -56 to -35, 22 values.
    for (i = -56; ; i++)
    {
      if (i >= -34)
        break;
      bytes[323] = ((byte)i);
      if (sha1Prefix(bytes) == -243370507)
        break;
    }
    // Index 324 tries -84 to -60, 25 values; its constant is reused by the next search.
    for (i = -84; ; i++)
    {
      if (i >= -59)
        break;
      bytes[324] = ((byte)i);
      if (sha1Prefix(bytes) == -503656596)
        break;
    }
    // Index 325 tries -6 to 4, 11 values.
    for (i = -6; ; i++)
    {
      if (i >= 5)
        break;
      bytes[325] = ((byte)i);
      // This constant is the same as index 324's. Candidate 0 lies in this range and leaves the
      // buffer exactly as it was when index 324 matched, so the search matches at 0 at the latest.
      // -6 to -1 are tried first and win only if one of them gives the same prefix.
      if (sha1Prefix(bytes) == -503656596)
        break;
    }
    // Index 326 tries -128 to -115, 14 values.
    for (i = -128; ; i++)
    {
      if (i >= -114)
        break;
      bytes[326] = ((byte)i);
      if (sha1Prefix(bytes) == 1602550598)
        break;
    }
    // Index 327 tries 66 to 91, 26 values.
    for (i = 66; ; i++)
    {
      if (i >= 92)
        break;
      bytes[327] = ((byte)i);
      if (sha1Prefix(bytes) == 669299403)
        break;
    }
    // Index 328 tries 57 to 76, 20 values.
    for (i = 57; ; i++)
    {
      if (i >= 77)
        break;
      bytes[328] = ((byte)i);
      if (sha1Prefix(bytes) == -1278071157)
        break;
    }
    // Index 329 tries 40 to 55, 16 values.
    for (i = 40; ; i++)
    {
      if (i >= 56)
        break;
      bytes[329] = ((byte)i);
      if (sha1Prefix(bytes) == -852910018)
        break;
    }
    // Index 330 tries -13 to -1, 13 values. The bound 0 keeps zero out, so this byte is negative
    // whether or not a match is found.
    for (i = -13; ; i++)
    {
      if (i >= 0)
        break;
      bytes[330] = ((byte)i);
      if (sha1Prefix(bytes) == -1042465403)
        break;
    }
    // Index 331 tries -73 to -62, 12 values.
    for (i = -73; ; i++)
    {
      if (i >= -61)
        break;
      bytes[331] = ((byte)i);
      if (sha1Prefix(bytes) == -462305115)
        break;
    }
    // Index 332 tries -103 to -91, 13 values.
    for (i = -103; ; i++)
    {
      if (i >= -90)
        break;
      bytes[332] = ((byte)i);
      if (sha1Prefix(bytes) == 606559735)
        break;
    }
    // Index 333 tries 37 to 46, 10 values.
    for (i = 37; ; i++)
    {
      if (i >= 47)
        break;
      bytes[333] = ((byte)i);
      if (sha1Prefix(bytes) == -1281430809)
        break;
    }
    // Index 334 tries -93 to -83, 11 values.
    for (i = -93; ; i++)
    {
      if (i >= -82)
        break;
      bytes[334] = ((byte)i);
      if (sha1Prefix(bytes) == -612123866)
        break;
    }
    // Index 335 tries -107 to -91, 17 values.
    for (i = -107; ; i++)
    {
      if (i >= -90)
        break;
      bytes[335] = ((byte)i);
      if (sha1Prefix(bytes) == 601224912)
        break;
    }
    // Index 336 tries -9 to -5, five values.
    for (i = -9; ; i++)
    {
      if (i >= -4)
        break;
      bytes[336] = ((byte)i);
      if (sha1Prefix(bytes) == 25821035)
        break;
    }
    // Index 337 tries -92 to -74, 19 values.
    for (i = -92; ; i++)
    {
      if (i >= -73)
        break;
      bytes[337] = ((byte)i);
      if (sha1Prefix(bytes) == 218422604)
        break;
    }
    // Index 338 tries -9 to -3, 7 values.
    for (i = -9; ; i++)
    {
      if (i >= -2)
        break;
      bytes[338] = ((byte)i);
      if (sha1Prefix(bytes) == -19431089)
        break;
    }
    // Index 339 tries 13 to 28, 16 values.
    for (i = 13; ; i++)
    {
      if (i >= 29)
        break;
      bytes[339] = ((byte)i);
      if (sha1Prefix(bytes) == -1063234015)
        break;
    }
    // Index 340 tries 25 to 40, 16 values.
    for (i = 25; ; i++)
    {
      if (i >= 41)
        break;
      bytes[340] = ((byte)i);
      if (sha1Prefix(bytes) == -1581026538)
        break;
    }
    // Index 341 tries 64 to 77, 14 values.
    for (i = 64; ; i++)
    {
      if (i >= 78)
        break;
      bytes[341] = ((byte)i);
      if (sha1Prefix(bytes) == -819246736)
        break;
    }
    // Index 342 tries -8 to -6, three values.
    for (i = -8; ; i++)
    {
      if (i >= -5)
        break;
      bytes[342] = ((byte)i);
      if (sha1Prefix(bytes) == -28961624)
        break;
    }
    // Index 343 tries 60 to 76, 17 values.
    for (i = 60; ; i++)
    {
      if (i >= 77)
        break;
      bytes[343] = ((byte)i);
      if (sha1Prefix(bytes) == 27647539)
        break;
    }
    // Index 344 tries 20 to 34, 15 values.
    for (i = 20; ; i++)
    {
      if (i >= 35)
        break;
      bytes[344] = ((byte)i);
      if (sha1Prefix(bytes) == -1934507361)
        break;
    }
    // Index 345 tries -62 to -50, 13 values.
    for (i = -62; ; i++)
    {
      if (i >= -49)
        break;
      bytes[345] = ((byte)i);
      if (sha1Prefix(bytes) == -702318762)
        break;
    }
    // Index 346 tries -128 to -109, 20 values.
    for (i = -128; ; i++)
    {
      if (i >= -108)
        break;
      bytes[346] = ((byte)i);
      if (sha1Prefix(bytes) == 595423161)
        break;
    }
    // Index 347 tries 95 to 116, 22 values.
    for (i = 95; ; i++)
    {
      if (i >= 117)
        break;
      bytes[347] = ((byte)i);
      if (sha1Prefix(bytes) == 1653476536)
        break;
    }
    // Index 348 tries -2 to 13, 16 values.
    for (i = -2; ; i++)
    {
      if (i >= 14)
        break;
      bytes[348] = ((byte)i);
      if (sha1Prefix(bytes) == -1844020778)
        break;
    }
    // Index 349 tries 42 to 56, 15 values.
    for (i = 42; ; i++)
    {
      if (i >= 57)
        break;
      bytes[349] = ((byte)i);
      if (sha1Prefix(bytes) == 1933518663)
        break;
    }
    // Index 350 tries 66 to 82, 17 values.
    for (i = 66; ; i++)
    {
      if (i >= 83)
        break;
      bytes[350] = ((byte)i);
      if (sha1Prefix(bytes) == 660614403)
        break;
    }
    // Index 351 tries -79 to -75, five values.
    for (i = -79; ; i++)
    {
      if (i >= -74)
        break;
      bytes[351] = ((byte)i);
      if (sha1Prefix(bytes) == 2045524315)
        break;
    }
    // Index 352 tries 15 to 31, 17 values.
    for (i = 15; ; i++)
    {
      if (i >= 32)
        break;
      bytes[352] = ((byte)i);
      if (sha1Prefix(bytes) == 1117441053)
        break;
    }
    // Index 353 tries 63 to 86, 24 values.
    for (i = 63; ; i++)
    {
      if (i >= 87)
        break;
      bytes[353] = ((byte)i);
      if (sha1Prefix(bytes) == 1507973116)
        break;
    }
    // Index 354 tries -83 to -71, 13 values.
    for (i = -83; ; i++)
    {
      if (i >= -70)
        break;
      bytes[354] = ((byte)i);
      if (sha1Prefix(bytes) == -1160284512)
        break;
    }
    // Index 355 tries 53 to 68, 16 values.
    for (i = 53; ; i++)
    {
      if (i >= 69)
        break;
      bytes[355] = ((byte)i);
      if (sha1Prefix(bytes) == -76222760)
        break;
    }
    // Index 356 tries 30 to 52, 23 values.
    for (i = 30; ; i++)
    {
      if (i >= 53)
        break;
      bytes[356] = ((byte)i);
      if (sha1Prefix(bytes) == -2131681675)
        break;
    }
    // Index 357 tries -26 to -13, 14 values.
    for (i = -26; ; i++)
    {
      if (i >= -12)
        break;
      bytes[357] = ((byte)i);
      if (sha1Prefix(bytes) == 1573353934)
        break;
    }
    // Index 358 tries -67 to -58, 10 values.
    for (i = -67; ; i++)
    {
      if (i >= -57)
        break;
      bytes[358] = ((byte)i);
      if (sha1Prefix(bytes) == -112991019)
        break;
    }
    // Index 359 tries -36 to -12, 25 values.
    for (i = -36; ; i++)
    {
      if (i >= -11)
        break;
      bytes[359] = ((byte)i);
      if (sha1Prefix(bytes) == 1677266564)
        break;
    }
    // Index 360 tries 29 to 48, 20 values.
    for (i = 29; ; i++)
    {
      if (i >= 49)
        break;
      bytes[360] = ((byte)i);
      if (sha1Prefix(bytes) == -1956009742)
        break;
    }
    // Index 361 tries -19 to -15, five values.
    for (i = -19; ; i++)
    {
      if (i >= -14)
        break;
      bytes[361] = ((byte)i);
      if (sha1Prefix(bytes) == 436106433)
        break;
    }
    // Index 362 tries -1 to 13, 15 values.
    for (i = -1; ; i++)
    {
      if (i >= 14)
        break;
      bytes[362] = ((byte)i);
      if (sha1Prefix(bytes) == 1314588448)
        break;
    }
    // Index 363 tries -61 to -51, 11 values.
    for (i = -61; ; i++)
    {
      if (i >= -50)
        break;
      bytes[363] = ((byte)i);
      if (sha1Prefix(bytes) == 234150729)
        break;
    }
    // Index 364 tries -119 to -114, 6 values.
    for (i = -119; ; i++)
    {
      if (i >= -113)
        break;
      bytes[364] = ((byte)i);
      if (sha1Prefix(bytes) == -443501174)
        break;
    }
    // Index 365 tries -12 to 1, 14 values.
    for (i = -12; ; i++)
    {
      if (i >= 2)
        break;
      bytes[365] = ((byte)i);
      if (sha1Prefix(bytes) == -1404209437)
        break;
    }
    // Index 366 tries -120 to -110, 11 values.
    for (i = -120; ; i++)
    {
      if (i >= -109)
        break;
      bytes[366] = ((byte)i);
      if (sha1Prefix(bytes) == -850904146)
        break;
    }
    // Index 367 tries -37 to -15, 23 values.
    for (i = -37; ; i++)
    {
      if (i >= -14)
        break;
      bytes[367] = ((byte)i);
      if (sha1Prefix(bytes) == -583057089)
        break;
    }
    // Index 368 has the single candidate 82 (bound 83), so it is always 82 and its digest check
    // cannot change the result.
    for (i = 82; ; i++)
    {
      if (i >= 83)
        break;
      bytes[368] = ((byte)i);
      if (sha1Prefix(bytes) == 2102536928)
        break;
    }
    // Index 369 tries -87 to -75, 13 values.
    for (i = -87; ; i++)
    {
      if (i >= -74)
        break;
      bytes[369] = ((byte)i);
      if (sha1Prefix(bytes) == 1682087919)
        break;
    }
    // Index 370 tries 38 to 51, 14 values.
    for (i = 38; ; i++)
    {
      if (i >= 52)
        break;
      bytes[370] = ((byte)i);
      if (sha1Prefix(bytes) == -2026033802)
        break;
    }
    // Index 371 tries 48 to 58, 11 values.
    for (i = 48; ; i++)
    {
      if (i >= 59)
        break;
      bytes[371] = ((byte)i);
      if (sha1Prefix(bytes) == 1643221490)
        break;
    }
    // Index 372 has the single candidate 53 (bound 54); like index 368 it always ends as that
    // value.
    for (i = 53; ; i++)
    {
      if (i >= 54)
        break;
      bytes[372] = ((byte)i);
      if (sha1Prefix(bytes) == 1887805334)
        break;
    }
    // Index 373 tries 46 to 63, 18 values.
    for (i = 46; ; i++)
    {
      if (i >= 64)
        break;
      bytes[373] = ((byte)i);
      if (sha1Prefix(bytes) == 1147157360)
        break;
    }
    // Index 374 tries 34 to 39, 6 values.
    for (i = 34; ; i++)
    {
      if (i >= 40)
        break;
      bytes[374] = ((byte)i);
      if (sha1Prefix(bytes) == -362410449)
        break;
    }
    // Index 375 tries -101 to -84, 18 values.
    for (i = -101; ; i++)
    {
      if (i >= -83)
        break;
      bytes[375] = ((byte)i);
      if (sha1Prefix(bytes) == -2119108586)
        break;
    }
    // Index 376 tries -27 to -17, 11 values.
    for (i = -27; ; i++)
    {
      if (i >= -16)
        break;
      bytes[376] = ((byte)i);
      if (sha1Prefix(bytes) == 1383283985)
        break;
    }
    // Index 377 tries -120 to -112, 9 values.
    for (i = -120; ; i++)
    {
      if (i >= -111)
        break;
      bytes[377] = ((byte)i);
      if (sha1Prefix(bytes) == -1649677485)
        break;
    }
    // Index 378 tries 93 to 121, 29 values.
    for (i = 93; ; i++)
    {
      if (i >= 122)
        break;
      bytes[378] = ((byte)i);
      if (sha1Prefix(bytes) == -2071107709)
        break;
    }
    // Index 379 tries -42 to -36, 7 values.
    for (i = -42; ; i++)
    {
      if (i >= -35)
        break;
      bytes[379] = ((byte)i);
      if (sha1Prefix(bytes) == 1560853273)
        break;
    }
    // Index 380 tries 92 to 118, 27 values.
    for (i = 92; ; i++)
    {
      if (i >= 119)
        break;
      bytes[380] = ((byte)i);
      if (sha1Prefix(bytes) == 1168708107)
        break;
    }
    // Index 381 tries 25 to 42, 18 values.
    for (i = 25; ; i++)
    {
      if (i >= 43)
        break;
      bytes[381] = ((byte)i);
      if (sha1Prefix(bytes) == 289188712)
        break;
    }
    // Index 382 tries 28 to 39, 12 values.
    for (i = 28; ; i++)
    {
      if (i >= 40)
        break;
      bytes[382] = ((byte)i);
      if (sha1Prefix(bytes) == 311959909)
        break;
    }
    // Index 383 tries -115 to -110, 6 values.
    for (i = -115; ; i++)
    {
      if (i >= -109)
        break;
      bytes[383] = ((byte)i);
      if (sha1Prefix(bytes) == 1617248392)
        break;
    }
    // Index 384 tries 38 to 59, 22 values.
    for (i = 38; ; i++)
    {
      if (i >= 60)
        break;
      bytes[384] = ((byte)i);
      if (sha1Prefix(bytes) == -77889742)
        break;
    }
    // Index 385 tries 43 to 63, 21 values.
    for (i = 43; ; i++)
    {
      if (i >= 64)
        break;
      bytes[385] = ((byte)i);
      if (sha1Prefix(bytes) == -1755890503)
        break;
    }
    // Index 386 tries 69 to 79, 11 values.
    for (i = 69; ; i++)
    {
      if (i >= 80)
        break;
      bytes[386] = ((byte)i);
      if (sha1Prefix(bytes) == 394278488)
        break;
    }
    // Index 387 tries 6 to 13, 8 values.
    for (i = 6; ; i++)
    {
      if (i >= 14)
        break;
      bytes[387] = ((byte)i);
      if (sha1Prefix(bytes) == -267375801)
        break;
    }
    // Index 388 tries -120 to -106, 15 values.
    for (i = -120; ; i++)
    {
      if (i >= -105)
        break;
      bytes[388] = ((byte)i);
      if (sha1Prefix(bytes) == -685671649)
        break;
    }
    // Index 389 tries -68 to -61, 8 values.
    for (i = -68; ; i++)
    {
      if (i >= -60)
        break;
      bytes[389] = ((byte)i);
      if (sha1Prefix(bytes) == -434947395)
        break;
    }
    // Index 390 tries -75 to -64, 12 values.
    for (i = -75; ; i++)
    {
      if (i >= -63)
        break;
      bytes[390] = ((byte)i);
      if (sha1Prefix(bytes) == 1393203158)
        break;
    }
    // Index 391 tries -77 to -65, 13 values.
    for (i = -77; ; i++)
    {
      if (i >= -64)
        break;
      bytes[391] = ((byte)i);
      if (sha1Prefix(bytes) == 1402582172)
        break;
    }
    // Index 392 tries -68 to -54, 15 values.
    for (i = -68; ; i++)
    {
      if (i >= -53)
        break;
      bytes[392] = ((byte)i);
      if (sha1Prefix(bytes) == 482335964)
        break;
    }
    // Index 393 tries -41 to -36, 6 values.
    for (i = -41; ; i++)
    {
      if (i >= -35)
        break;
      bytes[393] = ((byte)i);
      if (sha1Prefix(bytes) == 411267997)
        break;
    }
    // Index 394 tries 4 to 13, 10 values.
    for (i = 4; ; i++)
    {
      if (i >= 14)
        break;
      bytes[394] = ((byte)i);
      if (sha1Prefix(bytes) == 1722657179)
        break;
    }
    // Index 395 tries 75 to 103, 29 values.
    for (i = 75; ; i++)
    {
      if (i >= 104)
        break;
      bytes[395] = ((byte)i);
      if (sha1Prefix(bytes) == -1174825814)
        break;
    }
    // Index 396 tries -17 to 3, 21 values.
    for (i = -17; ; i++)
    {
      if (i >= 4)
        break;
      bytes[396] = ((byte)i);
      if (sha1Prefix(bytes) == -1274901725)
        break;
    }
    // Index 397 tries 50 to 61, 12 values.
    for (i = 50; ; i++)
    {
      if (i >= 62)
        break;
      bytes[397] = ((byte)i);
      if (sha1Prefix(bytes) == 1182022393)
        break;
    }
    // Index 398 tries 99 to 119, 21 values.
    for (i = 99; ; i++)
    {
      if (i >= 120)
        break;
      bytes[398] = ((byte)i);
      if (sha1Prefix(bytes) == -2037192682)
        break;
    }
    // Index 399 tries 98 to 118, 21 values.
    for (i = 98; ; i++)
    {
      if (i >= 119)
        break;
      bytes[399] = ((byte)i);
      if (sha1Prefix(bytes) == -284758294)
        break;
    }
    // Index 400 tries -101 to -80, 22 values.
    for (i = -101; ; i++)
    {
      if (i >= -79)
        break;
      bytes[400] = ((byte)i);
      if (sha1Prefix(bytes) == 63413451)
        break;
    }
    // Index 401 tries 100 to 110, 11 values.
    for (i = 100; ; i++)
    {
      if (i >= 111)
        break;
      bytes[401] = ((byte)i);
      if (sha1Prefix(bytes) == -2024567580)
        break;
    }
    // Index 402 tries 116 to 121, 6 values.
    for (i = 116; ; i++)
    {
      if (i >= 122)
        break;
      bytes[402] = ((byte)i);
      if (sha1Prefix(bytes) == -373528561)
        break;
    }
    // Index 403 tries -8 to 16, 25 values.
    for (i = -8; ; i++)
    {
      if (i >= 17)
        break;
      bytes[403] = ((byte)i);
      if (sha1Prefix(bytes) == 937307070)
        break;
    }
    // Index 404 tries 66 to 73, 8 values.
    for (i = 66; ; i++)
    {
      if (i >= 74)
        break;
      bytes[404] = ((byte)i);
      if (sha1Prefix(bytes) == -1540277987)
        break;
    }
    // Index 405 tries -96 to -69, 28 values.
    for (i = -96; ; i++)
    {
      if (i >= -68)
        break;
      bytes[405] = ((byte)i);
      if (sha1Prefix(bytes) == 2085775995)
        break;
    }
    // Index 406 tries 117 to 127, 11 values.
    for (i = 117; ; i++)
    {
      if (i >= 128)
        break;
      bytes[406] = ((byte)i);
      if (sha1Prefix(bytes) == 924022763)
        break;
    }
    // Index 407 tries -61 to -51, 11 values.
    for (i = -61; ; i++)
    {
      if (i >= -50)
        break;
      bytes[407] = ((byte)i);
      if (sha1Prefix(bytes) == -366722411)
        break;
    }
    // Index 408 starts at -61 like index 407 but stops at -52, 10 values.
    for (i = -61; ; i++)
    {
      if (i >= -51)
        break;
      bytes[408] = ((byte)i);
      if (sha1Prefix(bytes) == 415643967)
        break;
    }
    // Index 409 tries -100 to -80, 21 values.
    for (i = -100; ; i++)
    {
      if (i >= -79)
        break;
      bytes[409] = ((byte)i);
      if (sha1Prefix(bytes) == -979384551)
        break;
    }
    // Index 410 tries 72 to 87, 16 values.
    for (i = 72; ; i++)
    {
      if (i >= 88)
        break;
      bytes[410] = ((byte)i);
      if (sha1Prefix(bytes) == 1766651278)
        break;
    }
    // Index 411 tries -12 to 12, 25 values.
    for (i = -12; ; i++)
    {
      if (i >= 13)
        break;
      bytes[411] = ((byte)i);
      if (sha1Prefix(bytes) == -1051707684)
        break;
    }
    // Index 412 tries 121 to 127, 7 values.
    for (i = 121; ; i++)
    {
      if (i >= 128)
        break;
      bytes[412] = ((byte)i);
      if (sha1Prefix(bytes) == 1732488988)
        break;
    }
    // Index 413 tries 39 to 61, 23 values.
    for (i = 39; ; i++)
    {
      if (i >= 62)
        break;
      bytes[413] = ((byte)i);
      if (sha1Prefix(bytes) == -790098641)
        break;
    }
    // Index 414 tries 45 to 71, 27 values.
    for (i = 45; ; i++)
    {
      if (i >= 72)
        break;
      bytes[414] = ((byte)i);
      if (sha1Prefix(bytes) == -233835514)
        break;
    }
    // Index 415 tries 87 to 101, 15 values.
    for (i = 87; ; i++)
    {
      if (i >= 102)
        break;
      bytes[415] = ((byte)i);
      if (sha1Prefix(bytes) == -2044924853)
        break;
    }
    // Index 416 tries -23 to -6, 18 values.
    for (i = -23; ; i++)
    {
      if (i >= -5)
        break;
      bytes[416] = ((byte)i);
      if (sha1Prefix(bytes) == -1207701002)
        break;
    }
    // Index 417 tries -48 to -39, 10 values.
    for (i = -48; ; i++)
    {
      if (i >= -38)
        break;
      bytes[417] = ((byte)i);
      if (sha1Prefix(bytes) == -2085429126)
        break;
    }
    // Index 418 tries -101 to -78, 24 values.
    for (i = -101; ; i++)
    {
      if (i >= -77)
        break;
      bytes[418] = ((byte)i);
      if (sha1Prefix(bytes) == 1203808520)
        break;
    }
    // Index 419 tries -105 to -90, 16 values.
    for (i = -105; ; i++)
    {
      if (i >= -89)
        break;
      bytes[419] = ((byte)i);
      if (sha1Prefix(bytes) == 1069808103)
        break;
    }
    // Index 420 tries -65 to -54, 12 values.
    for (i = -65; ; i++)
    {
      if (i >= -53)
        break;
      bytes[420] = ((byte)i);
      if (sha1Prefix(bytes) == -1594518696)
        break;
    }
    // Index 421 tries -73 to -51, 23 values.
    for (i = -73; ; i++)
    {
      if (i >= -50)
        break;
      bytes[421] = ((byte)i);
      if (sha1Prefix(bytes) == -1146330087)
        break;
    }
    // Index 422 tries -38 to -27, 12 values.
    for (i = -38; ; i++)
    {
      if (i >= -26)
        break;
      bytes[422] = ((byte)i);
      if (sha1Prefix(bytes) == -195798142)
        break;
    }
    // Index 423 tries -66 to -48, 19 values.
    for (i = -66; ; i++)
    {
      if (i >= -47)
        break;
      bytes[423] = ((byte)i);
      if (sha1Prefix(bytes) == 1374206302)
        break;
    }
    // Index 424 tries -5 to 11, 17 values.
    for (i = -5; ; i++)
    {
      if (i >= 12)
        break;
      bytes[424] = ((byte)i);
      if (sha1Prefix(bytes) == 1800769201)
        break;
    }
    // Index 425 tries -97 to -93, five values.
    for (i = -97; ; i++)
    {
      if (i >= -92)
        break;
      bytes[425] = ((byte)i);
      if (sha1Prefix(bytes) == -2131959306)
        break;
    }
    // Index 426 tries 34 to 51, 18 values.
    for (i = 34; ; i++)
    {
      if (i >= 52)
        break;
      bytes[426] = ((byte)i);
      if (sha1Prefix(bytes) == 2133754395)
        break;
    }
    // Index 427 tries 87 to 97, 11 values.
    for (i = 87; ; i++)
    {
      if (i >= 98)
        break;
      bytes[427] = ((byte)i);
      if (sha1Prefix(bytes) == -965739092)
        break;
    }
    // Index 428 tries 50 to 69, 20 values.
    for (i = 50; ; i++)
    {
      if (i >= 70)
        break;
      bytes[428] = ((byte)i);
      if (sha1Prefix(bytes) == -296013656)
        break;
    }
    // Index 429 tries -83 to -69, 15 values.
    for (i = -83; ; i++)
    {
      if (i >= -68)
        break;
      bytes[429] = ((byte)i);
      if (sha1Prefix(bytes) == -170107348)
        break;
    }
    // Index 430 tries -128 to -124, five values.
    for (i = -128; ; i++)
    {
      if (i >= -123)
        break;
      bytes[430] = ((byte)i);
      if (sha1Prefix(bytes) == -340081912)
        break;
    }
    // Index 431 tries 114 to 121, 8 values.
    for (i = 114; ; i++)
    {
      if (i >= 122)
        break;
      bytes[431] = ((byte)i);
      if (sha1Prefix(bytes) == -1917741098)
        break;
    }
    // Index 432 tries -119 to -105, 15 values.
    for (i = -119; ; i++)
    {
      if (i >= -104)
        break;
      bytes[432] = ((byte)i);
      if (sha1Prefix(bytes) == 192206231)
        break;
    }
    // Index 433 tries 65 to 72, 8 values.
    for (i = 65; ; i++)
    {
      if (i >= 73)
        break;
      bytes[433] = ((byte)i);
      if (sha1Prefix(bytes) == -1612394309)
        break;
    }
    // Index 434 tries -120 to -109, 12 values.
    for (i = -120; ; i++)
    {
      if (i >= -108)
        break;
      bytes[434] = ((byte)i);
      if (sha1Prefix(bytes) == 1941846870)
        break;
    }
    // Index 435 tries -70 to -50, 21 values.
    for (i = -70; ; i++)
    {
      if (i >= -49)
        break;
      bytes[435] = ((byte)i);
      if (sha1Prefix(bytes) == 98837476)
        break;
    }
    // Index 436 tries -128 to -110, 19 values.
    for (i = -128; ; i++)
    {
      if (i >= -109)
        break;
      bytes[436] = ((byte)i);
      if (sha1Prefix(bytes) == 1733696496)
        break;
    }
    // Index 437 tries -24 to -12, 13 values.
    for (i = -24; ; i++)
    {
      if (i >= -11)
        break;
      bytes[437] = ((byte)i);
      if (sha1Prefix(bytes) == 1914853040)
        break;
    }
    // Index 438 tries -85 to -73, 13 values.
    for (i = -85; ; i++)
    {
      if (i >= -72)
        break;
      bytes[438] = ((byte)i);
      if (sha1Prefix(bytes) == -284537314)
        break;
    }
    // Index 439 tries 22 to 39, 18 values.
    for (i = 22; ; i++)
    {
      if (i >= 40)
        break;
      bytes[439] = ((byte)i);
      if (sha1Prefix(bytes) == -1940553466)
        break;
    }
    // Index 440 tries -100 to -90, 11 values.
    for (i = -100; ; i++)
    {
      if (i >= -89)
        break;
      bytes[440] = ((byte)i);
      if (sha1Prefix(bytes) == 136197721)
        break;
    }
    // Index 441 tries -26 to -11, 16 values.
    for (i = -26; ; i++)
    {
      if (i >= -10)
        break;
      bytes[441] = ((byte)i);
      if (sha1Prefix(bytes) == 1382691850)
        break;
    }
    // Index 442 tries 10 to 22, 13 values.
    for (i = 10; ; i++)
    {
      if (i >= 23)
        break;
      bytes[442] = ((byte)i);
      if (sha1Prefix(bytes) == -1138947015)
        break;
    }
    // Index 443 tries 57 to 65, 9 values.
    for (i = 57; ; i++)
    {
      if (i >= 66)
        break;
      bytes[443] = ((byte)i);
      if (sha1Prefix(bytes) == -834351694)
        break;
    }
    // Index 444 tries -46 to -39, 8 values.
    for (i = -46; ; i++)
    {
      if (i >= -38)
        break;
      bytes[444] = ((byte)i);
      if (sha1Prefix(bytes) == 968410950)
        break;
    }
    // Index 445 tries -7 to -1, 7 values; bound 0 keeps zero out.
    for (i = -7; ; i++)
    {
      if (i >= 0)
        break;
      bytes[445] = ((byte)i);
      if (sha1Prefix(bytes) == -431911672)
        break;
    }
    // Index 446 tries -80 to -57, 24 values.
    for (i = -80; ; i++)
    {
      if (i >= -56)
        break;
      bytes[446] = ((byte)i);
      if (sha1Prefix(bytes) == -7377032)
        break;
    }
    // Index 447 tries -12 to -2, 11 values.
    for (i = -12; ; i++)
    {
      if (i >= -1)
        break;
      bytes[447] = ((byte)i);
      if (sha1Prefix(bytes) == -177307096)
        break;
    }
    // Index 448 tries -44 to -27, 18 values.
    for (i = -44; ; i++)
    {
      if (i >= -26)
        break;
      bytes[448] = ((byte)i);
      if (sha1Prefix(bytes) == 1298126818)
        break;
    }
    // Index 449 tries -25 to -11, 15 values.
    for (i = -25; ; i++)
    {
      if (i >= -10)
        break;
      bytes[449] = ((byte)i);
      if (sha1Prefix(bytes) == 1896135296)
        break;
    }
    // Index 450 tries -88 to -70, 19 values.
    for (i = -88; ; i++)
    {
      if (i >= -69)
        break;
      bytes[450] = ((byte)i);
      if (sha1Prefix(bytes) == -137713903)
        break;
    }
    // Index 451 tries -32 to -18, 15 values.
    for (i = -32; ; i++)
    {
      if (i >= -17)
        break;
      bytes[451] = ((byte)i);
      if (sha1Prefix(bytes) == 2074664073)
        break;
    }
    // Index 452 tries 62 to 89, 28 values.
    for (i = 62; ; i++)
    {
      if (i >= 90)
        break;
      bytes[452] = ((byte)i);
      if (sha1Prefix(bytes) == -327134897)
        break;
    }
    // Index 453 tries -52 to -40, 13 values.
    for (i = -52; ; i++)
    {
      if (i >= -39)
        break;
      bytes[453] = ((byte)i);
      if (sha1Prefix(bytes) == -482768678)
        break;
    }
    // Index 454 tries 7 to 25, 19 values.
    for (i = 7; ; i++)
    {
      if (i >= 26)
        break;
      bytes[454] = ((byte)i);
      if (sha1Prefix(bytes) == 25486479)
        break;
    }
    // Index 455 tries 66 to 81, 16 values.
    for (i = 66; ; i++)
    {
      if (i >= 82)
        break;
      bytes[455] = ((byte)i);
      if (sha1Prefix(bytes) == 291223034)
        break;
    }
    // Index 456 tries -25 to -5, 21 values.
    for (i = -25; ; i++)
    {
      if (i >= -4)
        break;
      bytes[456] = ((byte)i);
      if (sha1Prefix(bytes) == -683762449)
        break;
    }
    // Index 457 tries 11 to 29, 19 values.
    for (i = 11; ; i++)
    {
      if (i >= 30)
        break;
      bytes[457] = ((byte)i);
      if (sha1Prefix(bytes) == -1153525489)
        break;
    }
    // Index 458 tries 43 to 60, 18 values.
    for (i = 43; ; i++)
    {
      if (i >= 61)
        break;
      bytes[458] = ((byte)i);
      if (sha1Prefix(bytes) == -1997241981)
        break;
    }
    // Index 459 tries -90 to -62, 29 values.
    for (i = -90; ; i++)
    {
      if (i >= -61)
        break;
      bytes[459] = ((byte)i);
      if (sha1Prefix(bytes) == -2138537880)
        break;
    }
    // Index 460 tries -97 to -89, 9 values.
    for (i = -97; ; i++)
    {
      if (i >= -88)
        break;
      bytes[460] = ((byte)i);
      if (sha1Prefix(bytes) == -142262981)
        break;
    }
    // Index 461 tries -34 to -27, 8 values.
    for (i = -34; ; i++)
    {
      if (i >= -26)
        break;
      bytes[461] = ((byte)i);
      if (sha1Prefix(bytes) == -1170817458)
        break;
    }
    // Index 462 tries -91 to -89, three values.
    for (i = -91; ; i++)
    {
      if (i >= -88)
        break;
      bytes[462] = ((byte)i);
      if (sha1Prefix(bytes) == 1001400568)
        break;
    }
    // Index 463 tries -56 to -45, 12 values.
    for (i = -56; ; i++)
    {
      if (i >= -44)
        break;
      bytes[463] = ((byte)i);
      if (sha1Prefix(bytes) == -988124312)
        break;
    }
    // Index 464 tries -30 to -14, 17 values.
    for (i = -30; ; i++)
    {
      if (i >= -13)
        break;
      bytes[464] = ((byte)i);
      if (sha1Prefix(bytes) == -1191902113)
        break;
    }
    // Index 465 tries 111 to 119, 9 values.
    for (i = 111; ; i++)
    {
      if (i >= 120)
        break;
      bytes[465] = ((byte)i);
      if (sha1Prefix(bytes) == 1176474254)
        break;
    }
    // Index 466 tries -73 to -60, 14 values.
    for (i = -73; ; i++)
    {
      if (i >= -59)
        break;
      bytes[466] = ((byte)i);
      if (sha1Prefix(bytes) == -1213813715)
        break;
    }
    // Index 467 tries 108 to 118, 11 values.
    for (i = 108; ; i++)
    {
      if (i >= 119)
        break;
      bytes[467] = ((byte)i);
      if (sha1Prefix(bytes) == -1237799101)
        break;
    }
    // Index 468 tries 77 to 97, 21 values.
    for (i = 77; ; i++)
    {
      if (i >= 98)
        break;
      bytes[468] = ((byte)i);
      if (sha1Prefix(bytes) == 626759940)
        break;
    }
    // Index 469 tries 31 to 46, 16 values.
    for (i = 31; ; i++)
    {
      if (i >= 47)
        break;
      bytes[469] = ((byte)i);
      if (sha1Prefix(bytes) == -556412567)
        break;
    }
    // Index 470 tries 102 to 109, 8 values.
    for (i = 102; ; i++)
    {
      if (i >= 110)
        break;
      bytes[470] = ((byte)i);
      if (sha1Prefix(bytes) == 998443556)
        break;
    }
    // Index 471 tries 1 to 9, 9 values; starting at 1 keeps zero out.
    for (i = 1; ; i++)
    {
      if (i >= 10)
        break;
      bytes[471] = ((byte)i);
      if (sha1Prefix(bytes) == 256560156)
        break;
    }
    // Index 472 tries 67 to 85, 19 values.
    for (i = 67; ; i++)
    {
      if (i >= 86)
        break;
      bytes[472] = ((byte)i);
      if (sha1Prefix(bytes) == 347403209)
        break;
    }
    // Index 473 tries 17 to 33, 17 values.
    for (i = 17; ; i++)
    {
      if (i >= 34)
        break;
      bytes[473] = ((byte)i);
      if (sha1Prefix(bytes) == 1713524452)
        break;
    }
    // Index 474 tries 58 to 80, 23 values.
    for (i = 58; ; i++)
    {
      if (i >= 81)
        break;
      bytes[474] = ((byte)i);
      if (sha1Prefix(bytes) == 1018905808)
        break;
    }
    // Index 475 tries 67 to 93, 27 values.
    for (i = 67; ; i++)
    {
      if (i >= 94)
        break;
      bytes[475] = ((byte)i);
      if (sha1Prefix(bytes) == -1734541308)
        break;
    }
    // Index 476 tries -46 to -33, 14 values.
    for (i = -46; ; i++)
    {
      if (i >= -32)
        break;
      bytes[476] = ((byte)i);
      if (sha1Prefix(bytes) == 940901161)
        break;
    }
    // Index 477 tries 55 to 66, 12 values.
    for (i = 55; ; i++)
    {
      if (i >= 67)
        break;
      bytes[477] = ((byte)i);
      if (sha1Prefix(bytes) == 889406469)
        break;
    }
    // Index 478 tries 93 to 117, 25 values.
    for (i = 93; ; i++)
    {
      if (i >= 118)
        break;
      bytes[478] = ((byte)i);
      if (sha1Prefix(bytes) == -534888026)
        break;
    }
    // Index 479 tries 122 to 126, five values; bound 127 leaves out the top byte value.
    for (i = 122; ; i++)
    {
      if (i >= 127)
        break;
      bytes[479] = ((byte)i);
      if (sha1Prefix(bytes) == -640174804)
        break;
    }
    // Index 480 tries 108 to 126, 19 values.
    for (i = 108; ; i++)
    {
      if (i >= 127)
        break;
      bytes[480] = ((byte)i);
      if (sha1Prefix(bytes) == -1707162824)
        break;
    }
    // Index 481 tries 17 to 36, 20 values.
    for (i = 17; ; i++)
    {
      if (i >= 37)
        break;
      bytes[481] = ((byte)i);
      if (sha1Prefix(bytes) == 1906230433)
        break;
    }
    // Index 482 tries -87 to -75, 13 values.
    for (i = -87; ; i++)
    {
      if (i >= -74)
        break;
      bytes[482] = ((byte)i);
      if (sha1Prefix(bytes) == 1525135199)
        break;
    }
    // Index 483 tries 34 to 41, 8 values.
    for (i = 34; ; i++)
    {
      if (i >= 42)
        break;
      bytes[483] = ((byte)i);
      if (sha1Prefix(bytes) == -1607360001)
        break;
    }
    // Index 484 tries 71 to 87, 17 values.
    for (i = 71; ; i++)
    {
      if (i >= 88)
        break;
      bytes[484] = ((byte)i);
      if (sha1Prefix(bytes) == 1004379641)
        break;
    }
    // Index 485 tries -21 to 4, 26 values.
    for (i = -21; ; i++)
    {
      if (i >= 5)
        break;
      bytes[485] = ((byte)i);
      if (sha1Prefix(bytes) == -78860125)
        break;
    }
    // Index 486 tries -17 to 9, 27 values.
    for (i = -17; ; i++)
    {
      if (i >= 10)
        break;
      bytes[486] = ((byte)i);
      if (sha1Prefix(bytes) == -37317378)
        break;
    }
    // Index 487 tries -11 to 0, 12 values, ending on zero.
    for (i = -11; ; i++)
    {
      if (i >= 1)
        break;
      bytes[487] = ((byte)i);
      if (sha1Prefix(bytes) == -1969860096)
        break;
    }
    // Index 488 tries 5 to 28, 24 values.
    for (i = 5; ; i++)
    {
      if (i >= 29)
        break;
      bytes[488] = ((byte)i);
      if (sha1Prefix(bytes) == 115252298)
        break;
    }
    // Index 489 tries 104 to 115, 12 values.
    for (i = 104; ; i++)
    {
      if (i >= 116)
        break;
      bytes[489] = ((byte)i);
      if (sha1Prefix(bytes) == 1702321666)
        break;
    }
    // Index 490 tries 41 to 64, 24 values.
    for (i = 41; ; i++)
    {
      if (i >= 65)
        break;
      bytes[490] = ((byte)i);
      if (sha1Prefix(bytes) == -1300938390)
        break;
    }
    // Index 491 tries -128 to -120, 9 values.
    for (i = -128; ; i++)
    {
      if (i >= -119)
        break;
      bytes[491] = ((byte)i);
      if (sha1Prefix(bytes) == -1818025197)
        break;
    }
    // Index 492 tries 9 to 14, 6 values.
    for (i = 9; ; i++)
    {
      if (i >= 15)
        break;
      bytes[492] = ((byte)i);
      if (sha1Prefix(bytes) == -987279632)
        break;
    }
    // Index 493 tries 79 to 97, 19 values.
    for (i = 79; ; i++)
    {
      if (i >= 98)
        break;
      bytes[493] = ((byte)i);
      if (sha1Prefix(bytes) == -1678555847)
        break;
    }
    // Index 494 tries -128 to -120, 9 values, the same range as index 491.
    for (i = -128; ; i++)
    {
      if (i >= -119)
        break;
      bytes[494] = ((byte)i);
      if (sha1Prefix(bytes) == -2104525664)
        break;
    }
    // Index 495 tries -71 to -56, 16 values.
    for (i = -71; ; i++)
    {
      if (i >= -55)
        break;
      bytes[495] = ((byte)i);
      if (sha1Prefix(bytes) == -1368300669)
        break;
    }
    // Index 496 tries -83 to -69, 15 values.
    for (i = -83; ; i++)
    {
      if (i >= -68)
        break;
      bytes[496] = ((byte)i);
      if (sha1Prefix(bytes) == 312098851)
        break;
    }
    // Index 497 tries 18 to 44, 27 values.
    for (i = 18; ; i++)
    {
      if (i >= 45)
        break;
      bytes[497] = ((byte)i);
      if (sha1Prefix(bytes) == -955260803)
        break;
    }
    // Index 498 tries -32 to -14, 19 values.
    for (i = -32; ; i++)
    {
      if (i >= -13)
        break;
      bytes[498] = ((byte)i);
      if (sha1Prefix(bytes) == -748031283)
        break;
    }
    // Index 499 tries 116 to 127, 12 values.
    for (i = 116; ; i++)
    {
      if (i >= 128)
        break;
      bytes[499] = ((byte)i);
      if (sha1Prefix(bytes) == 1704059628)
        break;
    }
    // Index 500 tries -22 to -14, 9 values.
    for (i = -22; ; i++)
    {
      if (i >= -13)
        break;
      bytes[500] = ((byte)i);
      if (sha1Prefix(bytes) == -888705903)
        break;
    }
    // Index 501 tries -110 to -84, 27 values.
    for (i = -110; ; i++)
    {
      if (i >= -83)
        break;
      bytes[501] = ((byte)i);
      if (sha1Prefix(bytes) == -972935498)
        break;
    }
    // Index 502 tries 43 to 62, 20 values.
    for (i = 43; ; i++)
    {
      if (i >= 63)
        break;
      bytes[502] = ((byte)i);
      if (sha1Prefix(bytes) == 1372774213)
        break;
    }
    // Index 503 tries -90 to -68, 23 values.
    for (i = -90; ; i++)
    {
      if (i >= -67)
        break;
      bytes[503] = ((byte)i);
      if (sha1Prefix(bytes) == 26471748)
        break;
    }
    // Index 504 tries -13 to 6, 20 values.
    for (i = -13; ; i++)
    {
      if (i >= 7)
        break;
      bytes[504] = ((byte)i);
      if (sha1Prefix(bytes) == 1804324237)
        break;
    }
    // Index 505 tries 66 to 83, 18 values.
    for (i = 66; ; i++)
    {
      if (i >= 84)
        break;
      bytes[505] = ((byte)i);
      if (sha1Prefix(bytes) == 532773709)
        break;
    }
    // Index 506 tries -12 to 2, 15 values.
    for (i = -12; ; i++)
    {
      if (i >= 3)
        break;
      bytes[506] = ((byte)i);
      if (sha1Prefix(bytes) == 1794634944)
        break;
    }
    // Index 507 tries -88 to -66, 23 values.
    for (i = -88; ; i++)
    {
      if (i >= -65)
        break;
      bytes[507] = ((byte)i);
      if (sha1Prefix(bytes) == -531009870)
        break;
    }
    // Index 508 tries -59 to -45, 15 values.
    for (i = -59; ; i++)
    {
      if (i >= -44)
        break;
      bytes[508] = ((byte)i);
      if (sha1Prefix(bytes) == 257939737)
        break;
    }
    // Index 509 tries 84 to 108, 25 values.
    for (i = 84; ; i++)
    {
      if (i >= 109)
        break;
      bytes[509] = ((byte)i);
      if (sha1Prefix(bytes) == 1192006250)
        break;
    }
    // Index 510 tries -75 to -61, 15 values.
    for (i = -75; ; i++)
    {
      if (i >= -60)
        break;
      bytes[510] = ((byte)i);
      if (sha1Prefix(bytes) == -964072108)
        break;
    }
    // Index 511 tries -128 to -110, 19 values.
    for (i = -128; ; i++)
    {
      if (i >= -109)
        break;
      bytes[511] = ((byte)i);
      if (sha1Prefix(bytes) == 208462769)
        break;
    }
    // Index 512 tries -49 to -28, 22 values.
    for (i = -49; ; i++)
    {
      if (i >= -27)
        break;
      bytes[512] = ((byte)i);
      if (sha1Prefix(bytes) == 1632205413)
        break;
    }
    // Index 513 tries 26 to 38, 13 values.
    for (i = 26; ; i++)
    {
      if (i >= 39)
        break;
      bytes[513] = ((byte)i);
      if (sha1Prefix(bytes) == 2127766538)
        break;
    }
    // Index 514 tries -96 to -78, 19 values.
    for (i = -96; ; i++)
    {
      if (i >= -77)
        break;
      bytes[514] = ((byte)i);
      if (sha1Prefix(bytes) == 1530600484)
        break;
    }
    // Index 515 tries 60 to 78, 19 values.
    for (i = 60; ; i++)
    {
      if (i >= 79)
        break;
      bytes[515] = ((byte)i);
      if (sha1Prefix(bytes) == -990747280)
        break;
    }
    // Index 516 has the single candidate 127, the largest byte value, so it always ends as 127 and
    // the digest check here cannot change it.
    for (i = 127; ; i++)
    {
      if (i >= 128)
        break;
      bytes[516] = ((byte)i);
      if (sha1Prefix(bytes) == -558097052)
        break;
    }
    // Index 517 has the single candidate -128, the smallest byte value, and always ends as -128.
    for (i = -128; ; i++)
    {
      if (i >= -127)
        break;
      bytes[517] = ((byte)i);
      if (sha1Prefix(bytes) == 1735498981)
        break;
    }
    // Index 518 tries -54 to -27, 28 values.
    for (i = -54; ; i++)
    {
      if (i >= -26)
        break;
      bytes[518] = ((byte)i);
      if (sha1Prefix(bytes) == 2090615986)
        break;
    }
    // Index 519 tries -35 to -31, five values.
    for (i = -35; ; i++)
    {
      if (i >= -30)
        break;
      bytes[519] = ((byte)i);
      if (sha1Prefix(bytes) == -1175499647)
        break;
    }
    // Index 520 tries -46 to -38, 9 values.
    for (i = -46; ; i++)
    {
      if (i >= -37)
        break;
      bytes[520] = ((byte)i);
      if (sha1Prefix(bytes) == -385736176)
        break;
    }
    // Index 521 tries -22 to -5, 18 values.
    for (i = -22; ; i++)
    {
      if (i >= -4)
        break;
      bytes[521] = ((byte)i);
      if (sha1Prefix(bytes) == 654223633)
        break;
    }
    // Index 522 tries 102 to 106, five values.
    for (i = 102; ; i++)
    {
      if (i >= 107)
        break;
      bytes[522] = ((byte)i);
      if (sha1Prefix(bytes) == 1388088836)
        break;
    }
    // Index 523 tries 1 to 25, 25 values.
    for (i = 1; ; i++)
    {
      if (i >= 26)
        break;
      bytes[523] = ((byte)i);
      if (sha1Prefix(bytes) == 1335433326)
        break;
    }
    // Index 524 tries -76 to -60, 17 values.
    for (i = -76; ; i++)
    {
      if (i >= -59)
        break;
      bytes[524] = ((byte)i);
      if (sha1Prefix(bytes) == -874271350)
        break;
    }
    // Index 525 tries -119 to -104, 16 values.
    for (i = -119; ; i++)
    {
      if (i >= -103)
        break;
      bytes[525] = ((byte)i);
      if (sha1Prefix(bytes) == -803303499)
        break;
    }
    // Index 526 tries 41 to 55, 15 values.
    for (i = 41; ; i++)
    {
      if (i >= 56)
        break;
      bytes[526] = ((byte)i);
      if (sha1Prefix(bytes) == 1809398690)
        break;
    }
    // Index 527 tries -16 to 2, 19 values.
    for (i = -16; ; i++)
    {
      if (i >= 3)
        break;
      bytes[527] = ((byte)i);
      if (sha1Prefix(bytes) == -589880117)
        break;
    }
    // Index 528 tries 42 to 66, 25 values.
    for (i = 42; ; i++)
    {
      if (i >= 67)
        break;
      bytes[528] = ((byte)i);
      if (sha1Prefix(bytes) == 591357812)
        break;
    }
    // Index 529 tries -78 to -61, 18 values.
    for (i = -78; ; i++)
    {
      if (i >= -60)
        break;
      bytes[529] = ((byte)i);
      if (sha1Prefix(bytes) == 833164871)
        break;
    }
    // Index 530 tries -51 to -46, 6 values.
    for (i = -51; ; i++)
    {
      if (i >= -45)
        break;
      bytes[530] = ((byte)i);
      if (sha1Prefix(bytes) == 892365046)
        break;
    }
    // Index 531 tries 59 to 68, 10 values.
    for (i = 59; ; i++)
    {
      if (i >= 69)
        break;
      bytes[531] = ((byte)i);
      if (sha1Prefix(bytes) == 1173601989)
        break;
    }
    // Index 532 tries 79 to 82, four values.
    for (i = 79; ; i++)
    {
      if (i >= 83)
        break;
      bytes[532] = ((byte)i);
      if (sha1Prefix(bytes) == -1850609512)
        break;
    }
    // Index 533 tries -96 to -92, five values.
    for (i = -96; ; i++)
    {
      if (i >= -91)
        break;
      bytes[533] = ((byte)i);
      if (sha1Prefix(bytes) == 127061720)
        break;
    }
    // Index 534 tries -90 to -77, 14 values.
    for (i = -90; ; i++)
    {
      if (i >= -76)
        break;
      bytes[534] = ((byte)i);
      if (sha1Prefix(bytes) == 825512193)
        break;
    }
    // Index 535 tries -4 to 6, 11 values.
    for (i = -4; ; i++)
    {
      if (i >= 7)
        break;
      bytes[535] = ((byte)i);
      if (sha1Prefix(bytes) == 954316570)
        break;
    }
    // Index 536 tries -2 to 14, 17 values.
    for (i = -2; ; i++)
    {
      if (i >= 15)
        break;
      bytes[536] = ((byte)i);
      if (sha1Prefix(bytes) == 1585257888)
        break;
    }
    // Index 537 tries 17 to 35, 19 values.
    for (i = 17; ; i++)
    {
      if (i >= 36)
        break;
      bytes[537] = ((byte)i);
      if (sha1Prefix(bytes) == 1776818663)
        break;
    }
    // Index 538 tries 0 to 12, 13 values. As at index 258, the first try at zero reproduces the
    // previous matched state, whose prefix is index 537's constant, so it cannot match this one
    // after a matched previous step.
    for (i = 0; ; i++)
    {
      if (i >= 13)
        break;
      bytes[538] = ((byte)i);
      if (sha1Prefix(bytes) == -597732505)
        break;
    }
    // Index 539 tries 23 to 35, 13 values.
    for (i = 23; ; i++)
    {
      if (i >= 36)
        break;
      bytes[539] = ((byte)i);
      if (sha1Prefix(bytes) == 37450163)
        break;
    }
    // Index 540 tries -36 to -22, 15 values.
    for (i = -36; ; i++)
    {
      if (i >= -21)
        break;
      bytes[540] = ((byte)i);
      if (sha1Prefix(bytes) == -129595759)
        break;
    }
    // Index 541 tries 30 to 32, three values.
    for (i = 30; ; i++)
    {
      if (i >= 33)
        break;
      bytes[541] = ((byte)i);
      if (sha1Prefix(bytes) == -952935553)
        break;
    }
    // Index 542 tries 121 to 127, 7 values.
    for (i = 121; ; i++)
    {
      if (i >= 128)
        break;
      bytes[542] = ((byte)i);
      if (sha1Prefix(bytes) == 327881473)
        break;
    }
    // Index 543 tries 107 to 112, 6 values.
    for (i = 107; ; i++)
    {
      if (i >= 113)
        break;
      bytes[543] = ((byte)i);
      if (sha1Prefix(bytes) == 1780190339)
        break;
    }
    // Index 544 tries 65 to 84, 20 values.
    for (i = 65; ; i++)
    {
      if (i >= 85)
        break;
      bytes[544] = ((byte)i);
      if (sha1Prefix(bytes) == 651523332)
        break;
    }
    // Index 545 tries 23 to 35, 13 values.
    for (i = 23; ; i++)
    {
      if (i >= 36)
        break;
      bytes[545] = ((byte)i);
      if (sha1Prefix(bytes) == -1758872101)
        break;
    }
    // Index 546 tries 74 to 89, 16 values.
    for (i = 74; ; i++)
    {
      if (i >= 90)
        break;
      bytes[546] = ((byte)i);
      if (sha1Prefix(bytes) == 2063937875)
        break;
    }
    // Index 547 tries 60 to 66, 7 values.
    for (i = 60; ; i++)
    {
      if (i >= 67)
        break;
      bytes[547] = ((byte)i);
      if (sha1Prefix(bytes) == 555601681)
        break;
    }
    // Index 548 tries 18 to 42, 25 values.
    for (i = 18; ; i++)
    {
      if (i >= 43)
        break;
      bytes[548] = ((byte)i);
      if (sha1Prefix(bytes) == 2100470553)
        break;
    }
    // Index 549 tries 75 to 91, 17 values.
    for (i = 75; ; i++)
    {
      if (i >= 92)
        break;
      bytes[549] = ((byte)i);
      if (sha1Prefix(bytes) == -1799699628)
        break;
    }
    // Index 550 tries 0 to 22, 23 values; its first try at zero repeats index 549's state and
    // meets a different constant.
    for (i = 0; ; i++)
    {
      if (i >= 23)
        break;
      bytes[550] = ((byte)i);
      if (sha1Prefix(bytes) == 1334039538)
        break;
    }
    // Index 551 tries 87 to 113, 27 values.
    for (i = 87; ; i++)
    {
      if (i >= 114)
        break;
      bytes[551] = ((byte)i);
      if (sha1Prefix(bytes) == -286934262)
        break;
    }
    // Index 552 tries -27 to -3, 25 values.
    for (i = -27; ; i++)
    {
      if (i >= -2)
        break;
      bytes[552] = ((byte)i);
      if (sha1Prefix(bytes) == 658200306)
        break;
    }
    // Index 553 tries -110 to -97, 14 values.
    for (i = -110; ; i++)
    {
      if (i >= -96)
        break;
      bytes[553] = ((byte)i);
      if (sha1Prefix(bytes) == 1859725655)
        break;
    }
    // Index 554 tries -109 to -91, 19 values.
    for (i = -109; ; i++)
    {
      if (i >= -90)
        break;
      bytes[554] = ((byte)i);
      if (sha1Prefix(bytes) == -1013056668)
        break;
    }
    // Index 555 tries -93 to -78, 16 values.
    for (i = -93; ; i++)
    {
      if (i >= -77)
        break;
      bytes[555] = ((byte)i);
      if (sha1Prefix(bytes) == 190715313)
        break;
    }
    // Index 556 tries -60 to -53, 8 values.
    for (i = -60; ; i++)
    {
      if (i >= -52)
        break;
      bytes[556] = ((byte)i);
      if (sha1Prefix(bytes) == -353770656)
        break;
    }
    // Index 557 tries 84 to 88, five values.
    for (i = 84; ; i++)
    {
      if (i >= 89)
        break;
      bytes[557] = ((byte)i);
      if (sha1Prefix(bytes) == 1398111613)
        break;
    }
    // Index 558 tries 68 to 81, 14 values.
    for (i = 68; ; i++)
    {
      if (i >= 82)
        break;
      bytes[558] = ((byte)i);
      if (sha1Prefix(bytes) == -1383417584)
        break;
    }
    // Index 559 tries -43 to -33, 11 values.
    for (i = -43; ; i++)
    {
      if (i >= -32)
        break;
      bytes[559] = ((byte)i);
      if (sha1Prefix(bytes) == -137202750)
        break;
    }
    // Index 560 tries -82 to -70, 13 values.
    for (i = -82; ; i++)
    {
      if (i >= -69)
        break;
      bytes[560] = ((byte)i);
      if (sha1Prefix(bytes) == -888650257)
        break;
    }
    // Index 561 tries 109 to 121, 13 values.
    for (i = 109; ; i++)
    {
      if (i >= 122)
        break;
      bytes[561] = ((byte)i);
      if (sha1Prefix(bytes) == -78175600)
        break;
    }
    // Index 562 tries 22 to 26, five values.
    for (i = 22; ; i++)
    {
      if (i >= 27)
        break;
      bytes[562] = ((byte)i);
      if (sha1Prefix(bytes) == 815651355)
        break;
    }
    // Index 563 tries -13 to -10, four values.
    for (i = -13; ; i++)
    {
      if (i >= -9)
        break;
      bytes[563] = ((byte)i);
      if (sha1Prefix(bytes) == -598172883)
        break;
    }
    // Index 564 tries -63 to -45, 19 values.
    for (i = -63; ; i++)
    {
      if (i >= -44)
        break;
      bytes[564] = ((byte)i);
      if (sha1Prefix(bytes) == -810685458)
        break;
    }
    // Index 565 tries 73 to 95, 23 values.
    for (i = 73; ; i++)
    {
      if (i >= 96)
        break;
      bytes[565] = ((byte)i);
      if (sha1Prefix(bytes) == 746963534)
        break;
    }
    // Index 566 tries 25 to 43, 19 values.
    for (i = 25; ; i++)
    {
      if (i >= 44)
        break;
      bytes[566] = ((byte)i);
      if (sha1Prefix(bytes) == 839382579)
        break;
    }
    // Index 567 tries 100 to 111, 12 values.
    for (i = 100; ; i++)
    {
      if (i >= 112)
        break;
      bytes[567] = ((byte)i);
      if (sha1Prefix(bytes) == 696328535)
        break;
    }
    // Index 568 tries -12 to -9, four values.
    for (i = -12; ; i++)
    {
      if (i >= -8)
        break;
      bytes[568] = ((byte)i);
      if (sha1Prefix(bytes) == 133260135)
        break;
    }
    // Index 569 tries -23 to -7, 17 values.
    for (i = -23; ; i++)
    {
      if (i >= -6)
        break;
      bytes[569] = ((byte)i);
      if (sha1Prefix(bytes) == 2063639578)
        break;
    }
    // Index 570 tries 101 to 114, 14 values.
    for (i = 101; ; i++)
    {
      if (i >= 115)
        break;
      bytes[570] = ((byte)i);
      if (sha1Prefix(bytes) == -944724789)
        break;
    }
    // Index 571 tries -81 to -65, 17 values.
    for (i = -81; ; i++)
    {
      if (i >= -64)
        break;
      bytes[571] = ((byte)i);
      if (sha1Prefix(bytes) == 1560943110)
        break;
    }
    // Index 572 tries -5 to 10, 16 values.
    for (i = -5; ; i++)
    {
      if (i >= 11)
        break;
      bytes[572] = ((byte)i);
      if (sha1Prefix(bytes) == -1005984265)
        break;
    }
    // Index 573 tries 14 to 38, 25 values.
    for (i = 14; ; i++)
    {
      if (i >= 39)
        break;
      bytes[573] = ((byte)i);
      if (sha1Prefix(bytes) == 457565904)
        break;
    }
    // Index 574 tries -53 to -35, 19 values.
    for (i = -53; ; i++)
    {
      if (i >= -34)
        break;
      bytes[574] = ((byte)i);
      if (sha1Prefix(bytes) == 770873759)
        break;
    }
    // Index 575 tries -92 to -80, 13 values.
    for (i = -92; ; i++)
    {
      if (i >= -79)
        break;
      bytes[575] = ((byte)i);
      if (sha1Prefix(bytes) == 1814759521)
        break;
    }
    // Index 576 tries 27 to 53, 27 values.
    for (i = 27; ; i++)
    {
      if (i >= 54)
        break;
      bytes[576] = ((byte)i);
      if (sha1Prefix(bytes) == 2111120520)
        break;
    }
    // Index 577 tries 9 to 26, 18 values.
    for (i = 9; ; i++)
    {
      if (i >= 27)
        break;
      bytes[577] = ((byte)i);
      if (sha1Prefix(bytes) == 210687155)
        break;
    }
    // Index 578 tries -14 to -3, 12 values.
    for (i = -14; ; i++)
    {
      if (i >= -2)
        break;
      bytes[578] = ((byte)i);
      if (sha1Prefix(bytes) == -647138287)
        break;
    }
    // Index 579 tries 75 to 86, 12 values.
    for (i = 75; ; i++)
    {
      if (i >= 87)
        break;
      bytes[579] = ((byte)i);
      if (sha1Prefix(bytes) == 585285497)
        break;
    }
    // Index 580 tries 63 to 84, 22 values.
    for (i = 63; ; i++)
    {
      if (i >= 85)
        break;
      bytes[580] = ((byte)i);
      if (sha1Prefix(bytes) == -1706470463)
        break;
    }
    // Index 581 tries 20 to 24, five values.
    for (i = 20; ; i++)
    {
      if (i >= 25)
        break;
      bytes[581] = ((byte)i);
      if (sha1Prefix(bytes) == -1948091493)
        break;
    }
    // Index 582 tries -80 to -77, four values.
    for (i = -80; ; i++)
    {
      if (i >= -76)
        break;
      bytes[582] = ((byte)i);
      if (sha1Prefix(bytes) == -2097359723)
        break;
    }
    // Index 583 tries 11 to 25, 15 values.
    for (i = 11; ; i++)
    {
      if (i >= 26)
        break;
      bytes[583] = ((byte)i);
      if (sha1Prefix(bytes) == 334243052)
        break;
    }
    // Index 584 tries 28 to 34, 7 values.
    for (i = 28; ; i++)
    {
      if (i >= 35)
        break;
      bytes[584] = ((byte)i);
      if (sha1Prefix(bytes) == -969708955)
        break;
    }
    // Index 585 tries -5 to 11, 17 values.
    for (i = -5; ; i++)
    {
      if (i >= 12)
        break;
      bytes[585] = ((byte)i);
      if (sha1Prefix(bytes) == 1538546168)
        break;
    }
    // Index 586 tries -17 to -8, 10 values.
    for (i = -17; ; i++)
    {
      if (i >= -7)
        break;
      bytes[586] = ((byte)i);
      if (sha1Prefix(bytes) == 1646142313)
        break;
    }
    // Index 587 tries 89 to 105, 17 values.
    for (i = 89; ; i++)
    {
      if (i >= 106)
        break;
      bytes[587] = ((byte)i);
      if (sha1Prefix(bytes) == 1827108959)
        break;
    }
    // Index 588 tries 115 to 123, 9 values.
    for (i = 115; ; i++)
    {
      if (i >= 124)
        break;
      bytes[588] = ((byte)i);
      if (sha1Prefix(bytes) == 1128600288)
        break;
    }
    // Index 589 tries -37 to -33, five values.
    for (i = -37; ; i++)
    {
      if (i >= -32)
        break;
      bytes[589] = ((byte)i);
      if (sha1Prefix(bytes) == 1832625841)
        break;
    }
    // Index 590 tries -19 to 6, 26 values.
    for (i = -19; ; i++)
    {
      if (i >= 7)
        break;
      bytes[590] = ((byte)i);
      if (sha1Prefix(bytes) == -967701623)
        break;
    }
    // Index 591 tries 13 to 25, 13 values.
    for (i = 13; ; i++)
    {
      if (i >= 26)
        break;
      bytes[591] = ((byte)i);
      if (sha1Prefix(bytes) == 1959835130)
        break;
    }
    // Index 592 tries -62 to -44, 19 values.
    for (i = -62; ; i++)
    {
      if (i >= -43)
        break;
      bytes[592] = ((byte)i);
      if (sha1Prefix(bytes) == 478862934)
        break;
    }
    // Index 593 tries 40 to 52, 13 values.
    for (i = 40; ; i++)
    {
      if (i >= 53)
        break;
      bytes[593] = ((byte)i);
      if (sha1Prefix(bytes) == 1858758158)
        break;
    }
    // Index 594 tries 2 to 13, 12 values.
    for (i = 2; ; i++)
    {
      if (i >= 14)
        break;
      bytes[594] = ((byte)i);
      if (sha1Prefix(bytes) == 317236414)
        break;
    }
    // Index 595 tries -21 to 2, 24 values.
    for (i = -21; ; i++)
    {
      if (i >= 3)
        break;
      bytes[595] = ((byte)i);
      if (sha1Prefix(bytes) == -1096890378)
        break;
    }
    // Index 596 tries 118 to 127, 10 values.
    for (i = 118; ; i++)
    {
      if (i >= 128)
        break;
      bytes[596] = ((byte)i);
      if (sha1Prefix(bytes) == -1142758942)
        break;
    }
    // Index 597 tries -56 to -33, 24 values.
    for (i = -56; ; i++)
    {
      if (i >= -32)
        break;
      bytes[597] = ((byte)i);
      if (sha1Prefix(bytes) == -1819735882)
        break;
    }
    // Index 598 tries -78 to -63, 16 values.
    for (i = -78; ; i++)
    {
      if (i >= -62)
        break;
      bytes[598] = ((byte)i);
      if (sha1Prefix(bytes) == -1021706006)
        break;
    }
    // Index 599 tries -34 to -25, 10 values.
    for (i = -34; ; i++)
    {
      if (i >= -24)
        break;
      bytes[599] = ((byte)i);
      if (sha1Prefix(bytes) == -654269028)
        break;
    }
    // Index 600 tries 27 to 32, 6 values.
    for (i = 27; ; i++)
    {
      if (i >= 33)
        break;
      bytes[600] = ((byte)i);
      if (sha1Prefix(bytes) == -1997634948)
        break;
    }
    // Index 601 tries -34 to -17, 18 values.
    for (i = -34; ; i++)
    {
      if (i >= -16)
        break;
      bytes[601] = ((byte)i);
      if (sha1Prefix(bytes) == 1543276657)
        break;
    }
    // Index 602 tries 89 to 107, 19 values.
    for (i = 89; ; i++)
    {
      if (i >= 108)
        break;
      bytes[602] = ((byte)i);
      if (sha1Prefix(bytes) == 1859766608)
        break;
    }
    // Index 603 tries -52 to -30, 23 values.
    for (i = -52; ; i++)
    {
      if (i >= -29)
        break;
      bytes[603] = ((byte)i);
      if (sha1Prefix(bytes) == -1860788459)
        break;
    }
    // Index 604 tries -18 to -9, 10 values.
    for (i = -18; ; i++)
    {
      if (i >= -8)
        break;
      bytes[604] = ((byte)i);
      if (sha1Prefix(bytes) == -2025001178)
        break;
    }
    // Index 605 tries 1 to 25, 25 values.
    for (i = 1; ; i++)
    {
      if (i >= 26)
        break;
      bytes[605] = ((byte)i);
      if (sha1Prefix(bytes) == 1634279581)
        break;
    }
    // Index 606 tries -89 to -69, 21 values.
    for (i = -89; ; i++)
    {
      if (i >= -68)
        break;
      bytes[606] = ((byte)i);
      if (sha1Prefix(bytes) == -1082302548)
        break;
    }
    // Index 607 tries -112 to -95, 18 values.
    for (i = -112; ; i++)
    {
      if (i >= -94)
        break;
      bytes[607] = ((byte)i);
      if (sha1Prefix(bytes) == -712717754)
        break;
    }
    // Index 608 tries 112 to 121, 10 values.
    for (i = 112; ; i++)
    {
      if (i >= 122)
        break;
      bytes[608] = ((byte)i);
      if (sha1Prefix(bytes) == 458613211)
        break;
    }
    // Index 609 tries -111 to -94, 18 values.
    for (i = -111; ; i++)
    {
      if (i >= -93)
        break;
      bytes[609] = ((byte)i);
      if (sha1Prefix(bytes) == 1429528845)
        break;
    }
    // Index 610 tries 93 to 99, 7 values.
    for (i = 93; ; i++)
    {
      if (i >= 100)
        break;
      bytes[610] = ((byte)i);
      if (sha1Prefix(bytes) == -2085508080)
        break;
    }
    // Index 611 tries 47 to 55, 9 values.
    for (i = 47; ; i++)
    {
      if (i >= 56)
        break;
      bytes[611] = ((byte)i);
      if (sha1Prefix(bytes) == -1249415040)
        break;
    }
    // Index 612 tries 3 to 10, 8 values.
    for (i = 3; ; i++)
    {
      if (i >= 11)
        break;
      bytes[612] = ((byte)i);
      if (sha1Prefix(bytes) == -1865351298)
        break;
    }
    // Index 613 tries 61 to 75, 15 values.
    for (i = 61; ; i++)
    {
      if (i >= 76)
        break;
      bytes[613] = ((byte)i);
      if (sha1Prefix(bytes) == 248887696)
        break;
    }
    // Index 614 tries -88 to -77, 12 values.
    for (i = -88; ; i++)
    {
      if (i >= -76)
        break;
      bytes[614] = ((byte)i);
      if (sha1Prefix(bytes) == 1718000468)
        break;
    }
    // Index 615 tries 62 to 87, 26 values.
    for (i = 62; ; i++)
    {
      if (i >= 88)
        break;
      bytes[615] = ((byte)i);
      if (sha1Prefix(bytes) == -713688785)
        break;
    }
    // Index 616 tries -4 to 17, 22 values; its constant is repeated at index 617.
    for (i = -4; ; i++)
    {
      if (i >= 18)
        break;
      bytes[616] = ((byte)i);
      if (sha1Prefix(bytes) == 1477136649)
        break;
    }
    // Index 617 tries -3 to 1, five values.
    for (i = -3; ; i++)
    {
      if (i >= 2)
        break;
      bytes[617] = ((byte)i);
      // Same constant as index 616. Writing 0, the fourth candidate, reproduces the buffer index
      // 616 matched, so the search ends at 0 unless -3, -2 or -1 happens to give the same prefix
      // first.
      if (sha1Prefix(bytes) == 1477136649)
        break;
    }
    // Index 618 tries -114 to -105, 10 values.
    for (i = -114; ; i++)
    {
      if (i >= -104)
        break;
      bytes[618] = ((byte)i);
      if (sha1Prefix(bytes) == -1650078510)
        break;
    }
    // Index 619 tries 96 to 120, 25 values.
    for (i = 96; ; i++)
    {
      if (i >= 121)
        break;
      bytes[619] = ((byte)i);
      if (sha1Prefix(bytes) == 1840036178)
        break;
    }
    // Index 620 tries -127 to -105, 23 values.
    for (i = -127; ; i++)
    {
      if (i >= -104)
        break;
      bytes[620] = ((byte)i);
      if (sha1Prefix(bytes) == -1291985280)
        break;
    }
    // Index 621 tries -51 to -27, 25 values.
    for (i = -51; ; i++)
    {
      if (i >= -26)
        break;
      bytes[621] = ((byte)i);
      if (sha1Prefix(bytes) == -1927379101)
        break;
    }
    // Index 622 tries -6 to 9, 16 values.
    for (i = -6; ; i++)
    {
      if (i >= 10)
        break;
      bytes[622] = ((byte)i);
      if (sha1Prefix(bytes) == -628059357)
        break;
    }
    // Index 623 tries -95 to -78, 18 values.
    for (i = -95; ; i++)
    {
      if (i >= -77)
        break;
      bytes[623] = ((byte)i);
      if (sha1Prefix(bytes) == -2143382106)
        break;
    }
    // Index 624 tries -106 to -91, 16 values.
    for (i = -106; ; i++)
    {
      if (i >= -90)
        break;
      bytes[624] = ((byte)i);
      if (sha1Prefix(bytes) == 531274542)
        break;
    }
    // Index 625 tries -71 to -63, 9 values.
    for (i = -71; ; i++)
    {
      if (i >= -62)
        break;
      bytes[625] = ((byte)i);
      if (sha1Prefix(bytes) == -1048231408)
        break;
    }
    // Index 626 tries 51 to 75, 25 values.
    for (i = 51; ; i++)
    {
      if (i >= 76)
        break;
      bytes[626] = ((byte)i);
      if (sha1Prefix(bytes) == -1284706905)
        break;
    }
    // Index 627 tries -7 to -1, 7 values.
    for (i = -7; ; i++)
    {
      if (i >= 0)
        break;
      bytes[627] = ((byte)i);
      if (sha1Prefix(bytes) == -806598743)
        break;
    }
    // Index 628 tries 70 to 76, 7 values.
    for (i = 70; ; i++)
    {
      if (i >= 77)
        break;
      bytes[628] = ((byte)i);
      if (sha1Prefix(bytes) == -1695652136)
        break;
    }
    // Index 629 tries 22 to 31, 10 values.
    for (i = 22; ; i++)
    {
      if (i >= 32)
        break;
      bytes[629] = ((byte)i);
      if (sha1Prefix(bytes) == 187843586)
        break;
    }
    // Index 630 tries -20 to 2, 23 values.
    for (i = -20; ; i++)
    {
      if (i >= 3)
        break;
      bytes[630] = ((byte)i);
      if (sha1Prefix(bytes) == -1157934138)
        break;
    }
    // Index 631 tries 18 to 37, 20 values.
    for (i = 18; ; i++)
    {
      if (i >= 38)
        break;
      bytes[631] = ((byte)i);
      if (sha1Prefix(bytes) == -424673755)
        break;
    }
    // Index 632 tries 81 to 90, 10 values.
    for (i = 81; ; i++)
    {
      if (i >= 91)
        break;
      bytes[632] = ((byte)i);
      if (sha1Prefix(bytes) == 2093121491)
        break;
    }
    // Index 633 tries only 38 and 39; after a miss on 38 the byte ends as 39 regardless of its
    // digest.
    for (i = 38; ; i++)
    {
      if (i >= 40)
        break;
      bytes[633] = ((byte)i);
      if (sha1Prefix(bytes) == 1019304595)
        break;
    }
    // Index 634 tries -64 to -59, 6 values.
    for (i = -64; ; i++)
    {
      if (i >= -58)
        break;
      bytes[634] = ((byte)i);
      if (sha1Prefix(bytes) == -2038067041)
        break;
    }
    // Index 635 tries 73 to 83, 11 values.
    for (i = 73; ; i++)
    {
      if (i >= 84)
        break;
      bytes[635] = ((byte)i);
      if (sha1Prefix(bytes) == 1602119051)
        break;
    }
    // Index 636 tries -1 to 16, 18 values.
    for (i = -1; ; i++)
    {
      if (i >= 17)
        break;
      bytes[636] = ((byte)i);
      if (sha1Prefix(bytes) == 1784525906)
        break;
    }
    // Index 637 tries 34 to 51, 18 values.
    for (i = 34; ; i++)
    {
      if (i >= 52)
        break;
      bytes[637] = ((byte)i);
      if (sha1Prefix(bytes) == 690412037)
        break;
    }
    // Index 638 tries 57 to 63, 7 values.
    for (i = 57; ; i++)
    {
      if (i >= 64)
        break;
      bytes[638] = ((byte)i);
      if (sha1Prefix(bytes) == 1198461013)
        break;
    }
    // Index 639 tries -106 to -98, 9 values.
    for (i = -106; ; i++)
    {
      if (i >= -97)
        break;
      bytes[639] = ((byte)i);
      if (sha1Prefix(bytes) == 1634021972)
        break;
    }
    // Index 640 tries 22 to 45, 24 values.
    for (i = 22; ; i++)
    {
      if (i >= 46)
        break;
      bytes[640] = ((byte)i);
      if (sha1Prefix(bytes) == 768610218)
        break;
    }
    // Index 641 tries 25 to 41, 17 values.
    for (i = 25; ; i++)
    {
      if (i >= 42)
        break;
      bytes[641] = ((byte)i);
      if (sha1Prefix(bytes) == 1100434309)
        break;
    }
    // Index 642 tries 6 to 33, 28 values.
    for (i = 6; ; i++)
    {
      if (i >= 34)
        break;
      bytes[642] = ((byte)i);
      if (sha1Prefix(bytes) == -732341233)
        break;
    }
    // Index 643 tries -13 to -2, 12 values.
    for (i = -13; ; i++)
    {
      if (i >= -1)
        break;
      bytes[643] = ((byte)i);
      if (sha1Prefix(bytes) == 777698353)
        break;
    }
    // Index 644 tries 33 to 44, 12 values.
    for (i = 33; ; i++)
    {
      if (i >= 45)
        break;
      bytes[644] = ((byte)i);
      if (sha1Prefix(bytes) == -2029248437)
        break;
    }
    // Index 645 tries -61 to -49, 13 values.
    for (i = -61; ; i++)
    {
      if (i >= -48)
        break;
      bytes[645] = ((byte)i);
      if (sha1Prefix(bytes) == -1834319187)
        break;
    }
    // Index 646 tries -26 to -11, 16 values.
    for (i = -26; ; i++)
    {
      if (i >= -10)
        break;
      bytes[646] = ((byte)i);
      if (sha1Prefix(bytes) == -593921359)
        break;
    }
    // Index 647 tries -80 to -73, 8 values.
    for (i = -80; ; i++)
    {
      if (i >= -72)
        break;
      bytes[647] = ((byte)i);
      if (sha1Prefix(bytes) == -1176644567)
        break;
    }
    // Index 648 tries 6 to 19, 14 values.
    for (i = 6; ; i++)
    {
      if (i >= 20)
        break;
      bytes[648] = ((byte)i);
      if (sha1Prefix(bytes) == -1963509708)
        break;
    }
    // Index 649 tries -77 to -62, 16 values.
    for (i = -77; ; i++)
    {
      if (i >= -61)
        break;
      bytes[649] = ((byte)i);
      if (sha1Prefix(bytes) == 120902784)
        break;
    }
    // Index 650 tries -66 to -47, 20 values.
    for (i = -66; ; i++)
    {
      if (i >= -46)
        break;
      bytes[650] = ((byte)i);
      if (sha1Prefix(bytes) == 1797293001)
        break;
    }
    // Index 651 tries 11 to 22, 12 values.
    for (i = 11; ; i++)
    {
      if (i >= 23)
        break;
      bytes[651] = ((byte)i);
      if (sha1Prefix(bytes) == -1974241541)
        break;
    }
    // Index 652 tries 75 to 80, 6 values.
    for (i = 75; ; i++)
    {
      if (i >= 81)
        break;
      bytes[652] = ((byte)i);
      if (sha1Prefix(bytes) == 1103557734)
        break;
    }
    // Index 653 tries -34 to -18, 17 values.
    for (i = -34; ; i++)
    {
      if (i >= -17)
        break;
      bytes[653] = ((byte)i);
      if (sha1Prefix(bytes) == 615135221)
        break;
    }
    // Index 654 tries 91 to 99, 9 values.
    for (i = 91; ; i++)
    {
      if (i >= 100)
        break;
      bytes[654] = ((byte)i);
      if (sha1Prefix(bytes) == 1708001103)
        break;
    }
    // Index 655 tries 10 to 21, 12 values.
    for (i = 10; ; i++)
    {
      if (i >= 22)
        break;
      bytes[655] = ((byte)i);
      if (sha1Prefix(bytes) == 1059917014)
        break;
    }
    // Index 656 tries 41 to 48, 8 values.
    for (i = 41; ; i++)
    {
      if (i >= 49)
        break;
      bytes[656] = ((byte)i);
      if (sha1Prefix(bytes) == -266819565)
        break;
    }
    // Index 657 tries -45 to -35, 11 values.
    for (i = -45; ; i++)
    {
      if (i >= -34)
        break;
      bytes[657] = ((byte)i);
      if (sha1Prefix(bytes) == -1859491441)
        break;
    }
    // Index 658 tries 12 to 25, 14 values.
    for (i = 12; ; i++)
    {
      if (i >= 26)
        break;
      bytes[658] = ((byte)i);
      if (sha1Prefix(bytes) == 921008602)
        break;
    }
    // Index 659 tries -102 to -97, 6 values.
    for (i = -102; ; i++)
    {
      if (i >= -96)
        break;
      bytes[659] = ((byte)i);
      if (sha1Prefix(bytes) == 921589277)
        break;
    }
    // Index 660 tries -128 to -124, five values.
    for (i = -128; ; i++)
    {
      if (i >= -123)
        break;
      bytes[660] = ((byte)i);
      if (sha1Prefix(bytes) == 535602058)
        break;
    }
    // Index 661 tries -23 to -20, four values.
    for (i = -23; ; i++)
    {
      if (i >= -19)
        break;
      bytes[661] = ((byte)i);
      if (sha1Prefix(bytes) == -37880923)
        break;
    }
    // Index 662 tries -87 to -72, 16 values.
    for (i = -87; ; i++)
    {
      if (i >= -71)
        break;
      bytes[662] = ((byte)i);
      if (sha1Prefix(bytes) == -538562189)
        break;
    }
    // Index 663 tries 101 to 107, 7 values.
    for (i = 101; ; i++)
    {
      if (i >= 108)
        break;
      bytes[663] = ((byte)i);
      if (sha1Prefix(bytes) == -117045252)
        break;
    }
    // Index 664 tries -47 to -27, 21 values.
    for (i = -47; ; i++)
    {
      if (i >= -26)
        break;
      bytes[664] = ((byte)i);
      if (sha1Prefix(bytes) == 1038086447)
        break;
    }
    // Index 665 tries -40 to -18, 23 values.
    for (i = -40; ; i++)
    {
      if (i >= -17)
        break;
      bytes[665] = ((byte)i);
      if (sha1Prefix(bytes) == -20075374)
        break;
    }
    // Index 666 tries -99 to -88, 12 values.
    for (i = -99; ; i++)
    {
      if (i >= -87)
        break;
      bytes[666] = ((byte)i);
      if (sha1Prefix(bytes) == 1165309544)
        break;
    }
    // Index 667 tries -52 to -40, 13 values.
    for (i = -52; ; i++)
    {
      if (i >= -39)
        break;
      bytes[667] = ((byte)i);
      if (sha1Prefix(bytes) == 1778635732)
        break;
    }
    // Index 668 tries -63 to -36, 28 values.
    for (i = -63; ; i++)
    {
      if (i >= -35)
        break;
      bytes[668] = ((byte)i);
      if (sha1Prefix(bytes) == 2094699604)
        break;
    }
    // Index 669 tries 28 to 48, 21 values.
    for (i = 28; ; i++)
    {
      if (i >= 49)
        break;
      bytes[669] = ((byte)i);
      if (sha1Prefix(bytes) == 1165952450)
        break;
    }
    // Index 670 tries 98 to 119, 22 values.
    for (i = 98; ; i++)
    {
      if (i >= 120)
        break;
      bytes[670] = ((byte)i);
      if (sha1Prefix(bytes) == 310238221)
        break;
    }
    // Index 671 tries 87 to 101, 15 values.
    for (i = 87; ; i++)
    {
      if (i >= 102)
        break;
      bytes[671] = ((byte)i);
      if (sha1Prefix(bytes) == -1800685271)
        break;
    }
    // Index 672 tries -100 to -78, 23 values.
    for (i = -100; ; i++)
    {
      if (i >= -77)
        break;
      bytes[672] = ((byte)i);
      if (sha1Prefix(bytes) == 1512074650)
        break;
    }
    // Index 673 tries 118 to 127, 10 values.
    for (i = 118; ; i++)
    {
      if (i >= 128)
        break;
      bytes[673] = ((byte)i);
      if (sha1Prefix(bytes) == -1671014110)
        break;
    }
    // Index 674 tries 80 to 100, 21 values.
    for (i = 80; ; i++)
    {
      if (i >= 101)
        break;
      bytes[674] = ((byte)i);
      if (sha1Prefix(bytes) == -1701321021)
        break;
    }
    // Index 675 tries -97 to -77, 21 values.
    for (i = -97; ; i++)
    {
      if (i >= -76)
        break;
      bytes[675] = ((byte)i);
      if (sha1Prefix(bytes) == -1664195067)
        break;
    }
    // Index 676 tries 18 to 30, 13 values.
    for (i = 18; ; i++)
    {
      if (i >= 31)
        break;
      bytes[676] = ((byte)i);
      if (sha1Prefix(bytes) == 480492124)
        break;
    }
    // Index 677 tries 110 to 113, four values.
    for (i = 110; ; i++)
    {
      if (i >= 114)
        break;
      bytes[677] = ((byte)i);
      if (sha1Prefix(bytes) == -892895628)
        break;
    }
    // Index 678 tries -65 to -51, 15 values.
    for (i = -65; ; i++)
    {
      if (i >= -50)
        break;
      bytes[678] = ((byte)i);
      if (sha1Prefix(bytes) == 740417068)
        break;
    }
    // Index 679 tries 70 to 93, 24 values.
    for (i = 70; ; i++)
    {
      if (i >= 94)
        break;
      bytes[679] = ((byte)i);
      if (sha1Prefix(bytes) == -612972085)
        break;
    }
    // Index 680 tries -121 to -102, 20 values.
    for (i = -121; ; i++)
    {
      if (i >= -101)
        break;
      bytes[680] = ((byte)i);
      if (sha1Prefix(bytes) == 1068283807)
        break;
    }
    // Index 681 tries 111 to 127, 17 values.
    for (i = 111; ; i++)
    {
      if (i >= 128)
        break;
      bytes[681] = ((byte)i);
      if (sha1Prefix(bytes) == 2004850829)
        break;
    }
    // Index 682 tries -118 to -103, 16 values.
    for (i = -118; ; i++)
    {
      if (i >= -102)
        break;
      bytes[682] = ((byte)i);
      if (sha1Prefix(bytes) == -1916174945)
        break;
    }
    // Index 683 tries 119 to 127, 9 values.
    for (i = 119; ; i++)
    {
      if (i >= 128)
        break;
      bytes[683] = ((byte)i);
      if (sha1Prefix(bytes) == -360842751)
        break;
    }
    // Index 684 tries -90 to -82, 9 values.
    for (i = -90; ; i++)
    {
      if (i >= -81)
        break;
      bytes[684] = ((byte)i);
      if (sha1Prefix(bytes) == -1624165355)
        break;
    }
    // Index 685 tries -10 to 12, 23 values.
    for (i = -10; ; i++)
    {
      if (i >= 13)
        break;
      bytes[685] = ((byte)i);
      if (sha1Prefix(bytes) == -240782698)
        break;
    }
    // Index 686 tries -126 to -111, 16 values.
    for (i = -126; ; i++)
    {
      if (i >= -110)
        break;
      bytes[686] = ((byte)i);
      if (sha1Prefix(bytes) == -1196561301)
        break;
    }
    // Index 687 tries -48 to -37, 12 values.
    for (i = -48; ; i++)
    {
      if (i >= -36)
        break;
      bytes[687] = ((byte)i);
      if (sha1Prefix(bytes) == 654072172)
        break;
    }
    // Index 688 tries -127 to -106, 22 values.
    for (i = -127; ; i++)
    {
      if (i >= -105)
        break;
      bytes[688] = ((byte)i);
      if (sha1Prefix(bytes) == 1113155522)
        break;
    }
    // Index 689 tries -11 to -1, 11 values.
    for (i = -11; ; i++)
    {
      if (i >= 0)
        break;
      bytes[689] = ((byte)i);
      if (sha1Prefix(bytes) == -1325766822)
        break;
    }
    // Index 690 tries -9 to 8, 18 values.
    for (i = -9; ; i++)
    {
      if (i >= 9)
        break;
      bytes[690] = ((byte)i);
      if (sha1Prefix(bytes) == -334379302)
        break;
    }
    // Index 691 tries 61 to 82, 22 values.
    for (i = 61; ; i++)
    {
      if (i >= 83)
        break;
      bytes[691] = ((byte)i);
      if (sha1Prefix(bytes) == -333449610)
        break;
    }
    // Index 692 tries 34 to 50, 17 values.
    for (i = 34; ; i++)
    {
      if (i >= 51)
        break;
      bytes[692] = ((byte)i);
      if (sha1Prefix(bytes) == 923624271)
        break;
    }
    // Index 693 tries -113 to -97, 17 values.
    for (i = -113; ; i++)
    {
      if (i >= -96)
        break;
      bytes[693] = ((byte)i);
      if (sha1Prefix(bytes) == 649109343)
        break;
    }
    // Index 694 tries 70 to 77, 8 values.
    for (i = 70; ; i++)
    {
      if (i >= 78)
        break;
      bytes[694] = ((byte)i);
      if (sha1Prefix(bytes) == 485268834)
        break;
    }
    // Index 695 tries -127 to -108, 20 values.
    for (i = -127; ; i++)
    {
      if (i >= -107)
        break;
      bytes[695] = ((byte)i);
      if (sha1Prefix(bytes) == -776239351)
        break;
    }
    // Index 696 tries -37 to -27, 11 values.
    for (i = -37; ; i++)
    {
      if (i >= -26)
        break;
      bytes[696] = ((byte)i);
      if (sha1Prefix(bytes) == -1886004181)
        break;
    }
    // Index 697 tries 106 to 115, 10 values.
    for (i = 106; ; i++)
    {
      if (i >= 116)
        break;
      bytes[697] = ((byte)i);
      if (sha1Prefix(bytes) == 1159411978)
        break;
    }
    // Index 698 tries 14 to 29, 16 values.
    for (i = 14; ; i++)
    {
      if (i >= 30)
        break;
      bytes[698] = ((byte)i);
      if (sha1Prefix(bytes) == 1738413660)
        break;
    }
    // Index 699 tries 101 to 114, 14 values.
    for (i = 101; ; i++)
    {
      if (i >= 115)
        break;
      bytes[699] = ((byte)i);
      if (sha1Prefix(bytes) == 364186648)
        break;
    }
    // Index 700 tries -102 to -81, 22 values.
    for (i = -102; ; i++)
    {
      if (i >= -80)
        break;
      bytes[700] = ((byte)i);
      if (sha1Prefix(bytes) == -2082486090)
        break;
    }
    // Index 701 tries -81 to -67, 15 values.
    for (i = -81; ; i++)
    {
      if (i >= -66)
        break;
      bytes[701] = ((byte)i);
      if (sha1Prefix(bytes) == -467566366)
        break;
    }
    // Index 702 tries -22 to -6, 17 values.
    for (i = -22; ; i++)
    {
      if (i >= -5)
        break;
      bytes[702] = ((byte)i);
      if (sha1Prefix(bytes) == 564682588)
        break;
    }
    // Index 703 tries -11 to -1, 11 values.
    for (i = -11; ; i++)
    {
      if (i >= 0)
        break;
      bytes[703] = ((byte)i);
      if (sha1Prefix(bytes) == 467645882)
        break;
    }
    // Index 704 tries -77 to -63, 15 values.
    for (i = -77; ; i++)
    {
      if (i >= -62)
        break;
      bytes[704] = ((byte)i);
      if (sha1Prefix(bytes) == -1673602076)
        break;
    }
    // Index 705 tries 40 to 56, 17 values.
    for (i = 40; ; i++)
    {
      if (i >= 57)
        break;
      bytes[705] = ((byte)i);
      if (sha1Prefix(bytes) == -1612524904)
        break;
    }
    // Index 706 tries 66 to 83, 18 values.
    for (i = 66; ; i++)
    {
      if (i >= 84)
        break;
      bytes[706] = ((byte)i);
      if (sha1Prefix(bytes) == 369592570)
        break;
    }
    // Index 707 tries -20 to -6, 15 values.
    for (i = -20; ; i++)
    {
      if (i >= -5)
        break;
      bytes[707] = ((byte)i);
      if (sha1Prefix(bytes) == -1261721009)
        break;
    }
    // Index 708 tries 37 to 57, 21 values.
    for (i = 37; ; i++)
    {
      if (i >= 58)
        break;
      bytes[708] = ((byte)i);
      if (sha1Prefix(bytes) == -1717936512)
        break;
    }
    // Index 709 tries 33 to 43, 11 values.
    for (i = 33; ; i++)
    {
      if (i >= 44)
        break;
      bytes[709] = ((byte)i);
      if (sha1Prefix(bytes) == 1731645647)
        break;
    }
    // Index 710 tries -3 to 21, 25 values.
    for (i = -3; ; i++)
    {
      if (i >= 22)
        break;
      bytes[710] = ((byte)i);
      if (sha1Prefix(bytes) == 1345721957)
        break;
    }
    // Index 711 tries 8 to 17, 10 values.
    for (i = 8; ; i++)
    {
      if (i >= 18)
        break;
      bytes[711] = ((byte)i);
      if (sha1Prefix(bytes) == 1890486443)
        break;
    }
    // Index 712 tries 88 to 106, 19 values.
    for (i = 88; ; i++)
    {
      if (i >= 107)
        break;
      bytes[712] = ((byte)i);
      if (sha1Prefix(bytes) == 1246150231)
        break;
    }
    // Index 713 tries 68 to 92, 25 values.
    for (i = 68; ; i++)
    {
      if (i >= 93)
        break;
      bytes[713] = ((byte)i);
      if (sha1Prefix(bytes) == 257649449)
        break;
    }
    // Index 714 tries -27 to -11, 17 values.
    for (i = -27; ; i++)
    {
      if (i >= -10)
        break;
      bytes[714] = ((byte)i);
      if (sha1Prefix(bytes) == -2085078946)
        break;
    }
    // Index 715 tries 59 to 88, 30 values.
    for (i = 59; ; i++)
    {
      if (i >= 89)
        break;
      bytes[715] = ((byte)i);
      if (sha1Prefix(bytes) == -316732543)
        break;
    }
    // Index 716 tries 115 to 125, 11 values.
    for (i = 115; ; i++)
    {
      if (i >= 126)
        break;
      bytes[716] = ((byte)i);
      if (sha1Prefix(bytes) == -2058006330)
        break;
    }
    // Index 717 tries -110 to -104, 7 values.
    for (i = -110; ; i++)
    {
      if (i >= -103)
        break;
      bytes[717] = ((byte)i);
      if (sha1Prefix(bytes) == 1029323338)
        break;
    }
    // Index 718 tries 54 to 64, 11 values.
    for (i = 54; ; i++)
    {
      if (i >= 65)
        break;
      bytes[718] = ((byte)i);
      if (sha1Prefix(bytes) == 1143562399)
        break;
    }
    // Index 719 tries 66 to 84, 19 values.
    for (i = 66; ; i++)
    {
      if (i >= 85)
        break;
      bytes[719] = ((byte)i);
      if (sha1Prefix(bytes) == 209370862)
        break;
    }
    // Index 720 tries -52 to -43, 10 values.
    for (i = -52; ; i++)
    {
      if (i >= -42)
        break;
      bytes[720] = ((byte)i);
      if (sha1Prefix(bytes) == -558709349)
        break;
    }
    // Index 721 tries -93 to -71, 23 values.
    for (i = -93; ; i++)
    {
      if (i >= -70)
        break;
      bytes[721] = ((byte)i);
      if (sha1Prefix(bytes) == -846489140)
        break;
    }
    // Index 722 tries 82 to 100, 19 values.
    for (i = 82; ; i++)
    {
      if (i >= 101)
        break;
      bytes[722] = ((byte)i);
      if (sha1Prefix(bytes) == -498485642)
        break;
    }
    // Index 723 tries -24 to -15, 10 values.
    for (i = -24; ; i++)
    {
      if (i >= -14)
        break;
      bytes[723] = ((byte)i);
      if (sha1Prefix(bytes) == -2109774165)
        break;
    }
    // Index 724 tries -54 to -45, 10 values; the next search reuses its constant.
    for (i = -54; ; i++)
    {
      if (i >= -44)
        break;
      bytes[724] = ((byte)i);
      if (sha1Prefix(bytes) == 473047105)
        break;
    }
    // Index 725 tries -11 to 13, 25 values.
    for (i = -11; ; i++)
    {
      if (i >= 14)
        break;
      bytes[725] = ((byte)i);
      // Same constant as index 724. Zero, the twelfth candidate here, restores index 724's matched
      // buffer, so the loop stops there at the latest; -11 to -1 win only if one of them gives the
      // same prefix.
      if (sha1Prefix(bytes) == 473047105)
        break;
    }
    // Index 726 tries -117 to -97, 21 values.
    for (i = -117; ; i++)
    {
      if (i >= -96)
        break;
      bytes[726] = ((byte)i);
      if (sha1Prefix(bytes) == -322561816)
        break;
    }
    // Index 727 tries -89 to -81, 9 values.
    for (i = -89; ; i++)
    {
      if (i >= -80)
        break;
      bytes[727] = ((byte)i);
      if (sha1Prefix(bytes) == 81420643)
        break;
    }
    // Index 728 tries 109 to 119, 11 values.
    for (i = 109; ; i++)
    {
      if (i >= 120)
        break;
      bytes[728] = ((byte)i);
      if (sha1Prefix(bytes) == 1621932409)
        break;
    }
    // Index 729 tries -83 to -64, 20 values.
    for (i = -83; ; i++)
    {
      if (i >= -63)
        break;
      bytes[729] = ((byte)i);
      if (sha1Prefix(bytes) == 624484752)
        break;
    }
    // Index 730 tries 25 to 31, 7 values.
    for (i = 25; ; i++)
    {
      if (i >= 32)
        break;
      bytes[730] = ((byte)i);
      if (sha1Prefix(bytes) == -885339341)
        break;
    }
    // Index 731 tries 54 to 65, 12 values.
    for (i = 54; ; i++)
    {
      if (i >= 66)
        break;
      bytes[731] = ((byte)i);
      if (sha1Prefix(bytes) == 644032482)
        break;
    }
    // Index 732 tries -1 to 8, 10 values.
    for (i = -1; ; i++)
    {
      if (i >= 9)
        break;
      bytes[732] = ((byte)i);
      if (sha1Prefix(bytes) == -896723884)
        break;
    }
    // Index 733 tries 95 to 108, 14 values.
    for (i = 95; ; i++)
    {
      if (i >= 109)
        break;
      bytes[733] = ((byte)i);
      if (sha1Prefix(bytes) == 982712142)
        break;
    }
    // Index 734 tries 66 to 80, 15 values.
    for (i = 66; ; i++)
    {
      if (i >= 81)
        break;
      bytes[734] = ((byte)i);
      if (sha1Prefix(bytes) == 2070108959)
        break;
    }
    // Index 735 tries -49 to -28, 22 values.
    for (i = -49; ; i++)
    {
      if (i >= -27)
        break;
      bytes[735] = ((byte)i);
      if (sha1Prefix(bytes) == -318674540)
        break;
    }
    // Index 736 tries -74 to -51, 24 values.
    for (i = -74; ; i++)
    {
      if (i >= -50)
        break;
      bytes[736] = ((byte)i);
      if (sha1Prefix(bytes) == -1113989143)
        break;
    }
    // Index 737 tries -35 to -29, 7 values.
    for (i = -35; ; i++)
    {
      if (i >= -28)
        break;
      bytes[737] = ((byte)i);
      if (sha1Prefix(bytes) == 88518492)
        break;
    }
    // Index 738 tries 33 to 47, 15 values.
    for (i = 33; ; i++)
    {
      if (i >= 48)
        break;
      bytes[738] = ((byte)i);
      if (sha1Prefix(bytes) == 856357989)
        break;
    }
    // Index 739 tries 97 to 113, 17 values.
    for (i = 97; ; i++)
    {
      if (i >= 114)
        break;
      bytes[739] = ((byte)i);
      if (sha1Prefix(bytes) == 513805237)
        break;
    }
    // Index 740 tries -55 to -46, 10 values.
    for (i = -55; ; i++)
    {
      if (i >= -45)
        break;
      bytes[740] = ((byte)i);
      if (sha1Prefix(bytes) == 578406510)
        break;
    }
    // Index 741 tries 38 to 55, 18 values.
    for (i = 38; ; i++)
    {
      if (i >= 56)
        break;
      bytes[741] = ((byte)i);
      if (sha1Prefix(bytes) == -606214930)
        break;
    }
    // Index 742 tries -81 to -74, 8 values.
    for (i = -81; ; i++)
    {
      if (i >= -73)
        break;
      bytes[742] = ((byte)i);
      if (sha1Prefix(bytes) == -521322335)
        break;
    }
    // Index 743 tries -21 to -8, 14 values.
    for (i = -21; ; i++)
    {
      if (i >= -7)
        break;
      bytes[743] = ((byte)i);
      if (sha1Prefix(bytes) == -1615127259)
        break;
    }
    // Index 744 tries -2 to 17, 20 values.
    for (i = -2; ; i++)
    {
      if (i >= 18)
        break;
      bytes[744] = ((byte)i);
      if (sha1Prefix(bytes) == -1904610936)
        break;
    }
    // Index 745 tries 20 to 39, 20 values.
    for (i = 20; ; i++)
    {
      if (i >= 40)
        break;
      bytes[745] = ((byte)i);
      if (sha1Prefix(bytes) == 903361771)
        break;
    }
    // Index 746 tries 88 to 113, 26 values.
    for (i = 88; ; i++)
    {
      if (i >= 114)
        break;
      bytes[746] = ((byte)i);
      if (sha1Prefix(bytes) == -651371384)
        break;
    }
    // Index 747 tries -116 to -90, 27 values.
    for (i = -116; ; i++)
    {
      if (i >= -89)
        break;
      bytes[747] = ((byte)i);
      if (sha1Prefix(bytes) == -1936405918)
        break;
    }
    // Index 748 tries 53 to 80, 28 values.
    for (i = 53; ; i++)
    {
      if (i >= 81)
        break;
      bytes[748] = ((byte)i);
      if (sha1Prefix(bytes) == 1584154229)
        break;
    }
    // Index 749 tries 106 to 125, 20 values.
    for (i = 106; ; i++)
    {
      if (i >= 126)
        break;
      bytes[749] = ((byte)i);
      if (sha1Prefix(bytes) == -767260628)
        break;
    }
    // Index 750 tries 93 to 96, four values.
    for (i = 93; ; i++)
    {
      if (i >= 97)
        break;
      bytes[750] = ((byte)i);
      if (sha1Prefix(bytes) == 1784589234)
        break;
    }
    // Index 751 tries -50 to -27, 24 values.
    for (i = -50; ; i++)
    {
      if (i >= -26)
        break;
      bytes[751] = ((byte)i);
      if (sha1Prefix(bytes) == -1396026140)
        break;
    }
    // Index 752 tries -41 to -30, 12 values.
    for (i = -41; ; i++)
    {
      if (i >= -29)
        break;
      bytes[752] = ((byte)i);
      if (sha1Prefix(bytes) == -1006646682)
        break;
    }
    // Index 753 tries 27 to 44, 18 values.
    for (i = 27; ; i++)
    {
      if (i >= 45)
        break;
      bytes[753] = ((byte)i);
      if (sha1Prefix(bytes) == 1518852067)
        break;
    }
    // Index 754 tries 97 to 112, 16 values.
    for (i = 97; ; i++)
    {
      if (i >= 113)
        break;
      bytes[754] = ((byte)i);
      if (sha1Prefix(bytes) == 1089859791)
        break;
    }
    // Index 755 tries 54 to 59, 6 values.
    for (i = 54; ; i++)
    {
      if (i >= 60)
        break;
      bytes[755] = ((byte)i);
      if (sha1Prefix(bytes) == -556439661)
        break;
    }
    // Index 756 tries 17 to 26, 10 values.
    for (i = 17; ; i++)
    {
      if (i >= 27)
        break;
      bytes[756] = ((byte)i);
      if (sha1Prefix(bytes) == 585093438)
        break;
    }
    // Index 757 tries -50 to -48, three values.
    for (i = -50; ; i++)
    {
      if (i >= -47)
        break;
      bytes[757] = ((byte)i);
      if (sha1Prefix(bytes) == 840328056)
        break;
    }
    // Index 758 tries 90 to 100, 11 values.
    for (i = 90; ; i++)
    {
      if (i >= 101)
        break;
      bytes[758] = ((byte)i);
      if (sha1Prefix(bytes) == 2054449987)
        break;
    }
    // Index 759 tries 98 to 116, 19 values.
    for (i = 98; ; i++)
    {
      if (i >= 117)
        break;
      bytes[759] = ((byte)i);
      if (sha1Prefix(bytes) == -1073069441)
        break;
    }
    // Index 760 tries 3 to 17, 15 values.
    for (i = 3; ; i++)
    {
      if (i >= 18)
        break;
      bytes[760] = ((byte)i);
      if (sha1Prefix(bytes) == 453810910)
        break;
    }
    // Index 761 tries 11 to 24, 14 values.
    for (i = 11; ; i++)
    {
      if (i >= 25)
        break;
      bytes[761] = ((byte)i);
      if (sha1Prefix(bytes) == 1372159846)
        break;
    }
    // Index 762 tries -36 to -23, 14 values.
    for (i = -36; ; i++)
    {
      if (i >= -22)
        break;
      bytes[762] = ((byte)i);
      if (sha1Prefix(bytes) == -143255508)
        break;
    }
    // Index 763 tries 97 to 113, 17 values.
    for (i = 97; ; i++)
    {
      if (i >= 114)
        break;
      bytes[763] = ((byte)i);
      if (sha1Prefix(bytes) == 782206343)
        break;
    }
    // Index 764 tries 49 to 72, 24 values.
    for (i = 49; ; i++)
    {
      if (i >= 73)
        break;
      bytes[764] = ((byte)i);
      if (sha1Prefix(bytes) == 1041095494)
        break;
    }
    // Index 765 tries 93 to 107, 15 values.
    for (i = 93; ; i++)
    {
      if (i >= 108)
        break;
      bytes[765] = ((byte)i);
      if (sha1Prefix(bytes) == -2058956422)
        break;
    }
    // Index 766 tries 11 to 19, 9 values.
    for (i = 11; ; i++)
    {
      if (i >= 20)
        break;
      bytes[766] = ((byte)i);
      if (sha1Prefix(bytes) == 1326609480)
        break;
    }
    // Index 767 tries 106 to 119, 14 values.
    for (i = 106; ; i++)
    {
      if (i >= 120)
        break;
      bytes[767] = ((byte)i);
      if (sha1Prefix(bytes) == 1736814272)
        break;
    }
    // Index 768 tries 84 to 91, 8 values.
    for (i = 84; ; i++)
    {
      if (i >= 92)
        break;
      bytes[768] = ((byte)i);
      if (sha1Prefix(bytes) == -1334049342)
        break;
    }
    // Index 769 tries 11 to 38, 28 values.
    for (i = 11; ; i++)
    {
      if (i >= 39)
        break;
      bytes[769] = ((byte)i);
      if (sha1Prefix(bytes) == 712673776)
        break;
    }
    // Index 770 tries -89 to -86, four values.
    for (i = -89; ; i++)
    {
      if (i >= -85)
        break;
      bytes[770] = ((byte)i);
      if (sha1Prefix(bytes) == 1732893068)
        break;
    }
    // Index 771 tries -128 to -115, 14 values.
    for (i = -128; ; i++)
    {
      if (i >= -114)
        break;
      bytes[771] = ((byte)i);
      if (sha1Prefix(bytes) == 1380796618)
        break;
    }
    // Index 772 tries -108 to -97, 12 values.
    for (i = -108; ; i++)
    {
      if (i >= -96)
        break;
      bytes[772] = ((byte)i);
      if (sha1Prefix(bytes) == -119369303)
        break;
    }
    // Index 773 tries 104 to 127, 24 values.
    for (i = 104; ; i++)
    {
      if (i >= 128)
        break;
      bytes[773] = ((byte)i);
      if (sha1Prefix(bytes) == -1631090882)
        break;
    }
    // Index 774 tries 14 to 40, 27 values.
    for (i = 14; ; i++)
    {
      if (i >= 41)
        break;
      bytes[774] = ((byte)i);
      if (sha1Prefix(bytes) == 1482738802)
        break;
    }
    // Index 775 tries -2 to 9, 12 values.
    for (i = -2; ; i++)
    {
      if (i >= 10)
        break;
      bytes[775] = ((byte)i);
      if (sha1Prefix(bytes) == -2103410132)
        break;
    }
    // Index 776 tries 26 to 39, 14 values.
    for (i = 26; ; i++)
    {
      if (i >= 40)
        break;
      bytes[776] = ((byte)i);
      if (sha1Prefix(bytes) == -42609497)
        break;
    }
    // Index 777 tries -123 to -107, 17 values.
    for (i = -123; ; i++)
    {
      if (i >= -106)
        break;
      bytes[777] = ((byte)i);
      if (sha1Prefix(bytes) == -212321289)
        break;
    }
    // Index 778 tries -1 to 18, 20 values.
    for (i = -1; ; i++)
    {
      if (i >= 19)
        break;
      bytes[778] = ((byte)i);
      if (sha1Prefix(bytes) == -514616565)
        break;
    }
    // Index 779 tries -35 to -5, 31 values: -4 minus -35 gives 31 candidates, so a miss here costs
    // 31 full-array digests.
    for (i = -35; ; i++)
    {
      if (i >= -4)
        break;
      bytes[779] = ((byte)i);
      if (sha1Prefix(bytes) == -774243108)
        break;
    }
    // Index 780 tries -124 to -118, 7 values.
    for (i = -124; ; i++)
    {
      if (i >= -117)
        break;
      bytes[780] = ((byte)i);
      if (sha1Prefix(bytes) == 762174742)
        break;
    }
    // Index 781 tries 69 to 97, 29 values.
    for (i = 69; ; i++)
    {
      if (i >= 98)
        break;
      bytes[781] = ((byte)i);
      if (sha1Prefix(bytes) == 1982129302)
        break;
    }
    // Index 782 tries -106 to -89, 18 values.
    for (i = -106; ; i++)
    {
      if (i >= -88)
        break;
      bytes[782] = ((byte)i);
      if (sha1Prefix(bytes) == -1915683929)
        break;
    }
    // Index 783 tries -94 to -82, 13 values.
    for (i = -94; ; i++)
    {
      if (i >= -81)
        break;
      bytes[783] = ((byte)i);
      if (sha1Prefix(bytes) == -902419517)
        break;
    }
    // Index 784 tries 15 to 41, 27 values.
    for (i = 15; ; i++)
    {
      if (i >= 42)
        break;
      bytes[784] = ((byte)i);
      if (sha1Prefix(bytes) == 428655494)
        break;
    }
    // Index 785 tries 46 to 56, 11 values.
    for (i = 46; ; i++)
    {
      if (i >= 57)
        break;
      bytes[785] = ((byte)i);
      if (sha1Prefix(bytes) == -1418866793)
        break;
    }
    // Index 786 tries -106 to -95, 12 values.
    for (i = -106; ; i++)
    {
      if (i >= -94)
        break;
      bytes[786] = ((byte)i);
      if (sha1Prefix(bytes) == -1021289417)
        break;
    }
    // Index 787 tries 75 to 91, 17 values.
    for (i = 75; ; i++)
    {
      if (i >= 92)
        break;
      bytes[787] = ((byte)i);
      if (sha1Prefix(bytes) == 1891291328)
        break;
    }
    // Index 788 tries 91 to 94, four values.
    for (i = 91; ; i++)
    {
      if (i >= 95)
        break;
      bytes[788] = ((byte)i);
      if (sha1Prefix(bytes) == -1941439430)
        break;
    }
    // Index 789 tries 25 to 38, 14 values.
    for (i = 25; ; i++)
    {
      if (i >= 39)
        break;
      bytes[789] = ((byte)i);
      if (sha1Prefix(bytes) == -1310505923)
        break;
    }
    // Index 790 tries 90 to 98, 9 values.
    for (i = 90; ; i++)
    {
      if (i >= 99)
        break;
      bytes[790] = ((byte)i);
      if (sha1Prefix(bytes) == 1612529368)
        break;
    }
    // Index 791 tries -25 to -18, 8 values.
    for (i = -25; ; i++)
    {
      if (i >= -17)
        break;
      bytes[791] = ((byte)i);
      if (sha1Prefix(bytes) == 876959853)
        break;
    }
    // Index 792 tries -14 to -6, 9 values.
    for (i = -14; ; i++)
    {
      if (i >= -5)
        break;
      bytes[792] = ((byte)i);
      if (sha1Prefix(bytes) == 667413521)
        break;
    }
    // Index 793 tries -28 to -19, 10 values.
    for (i = -28; ; i++)
    {
      if (i >= -18)
        break;
      bytes[793] = ((byte)i);
      if (sha1Prefix(bytes) == 984619587)
        break;
    }
    // Index 794 tries -122 to -105, 18 values.
    for (i = -122; ; i++)
    {
      if (i >= -104)
        break;
      bytes[794] = ((byte)i);
      if (sha1Prefix(bytes) == -1917335772)
        break;
    }
    // Index 795 tries -1 to 27, 29 values.
    for (i = -1; ; i++)
    {
      if (i >= 28)
        break;
      bytes[795] = ((byte)i);
      if (sha1Prefix(bytes) == 1309683491)
        break;
    }
    // Index 796 tries -44 to -35, 10 values.
    for (i = -44; ; i++)
    {
      if (i >= -34)
        break;
      bytes[796] = ((byte)i);
      if (sha1Prefix(bytes) == -1899731570)
        break;
    }
    // Index 797 tries 60 to 75, 16 values.
    for (i = 60; ; i++)
    {
      if (i >= 76)
        break;
      bytes[797] = ((byte)i);
      if (sha1Prefix(bytes) == 537558057)
        break;
    }
    // Index 798 tries 14 to 29, 16 values.
    for (i = 14; ; i++)
    {
      if (i >= 30)
        break;
      bytes[798] = ((byte)i);
      if (sha1Prefix(bytes) == -913692219)
        break;
    }
    // Index 799 tries 97 to 99, three values.
    for (i = 97; ; i++)
    {
      if (i >= 100)
        break;
      bytes[799] = ((byte)i);
      if (sha1Prefix(bytes) == -1577665448)
        break;
    }
    // Index 800 tries -48 to -25, 24 values.
    for (i = -48; ; i++)
    {
      if (i >= -24)
        break;
      bytes[800] = ((byte)i);
      if (sha1Prefix(bytes) == -823607582)
        break;
    }
    // Index 801 tries -34 to -24, 11 values.
    for (i = -34; ; i++)
    {
      if (i >= -23)
        break;
      bytes[801] = ((byte)i);
      if (sha1Prefix(bytes) == -193889253)
        break;
    }
    // Index 802 tries -51 to -32, 20 values.
    for (i = -51; ; i++)
    {
      if (i >= -31)
        break;
      bytes[802] = ((byte)i);
      if (sha1Prefix(bytes) == -247954852)
        break;
    }
    // Index 803 tries 120 to 122, three values.
    for (i = 120; ; i++)
    {
      if (i >= 123)
        break;
      bytes[803] = ((byte)i);
      if (sha1Prefix(bytes) == -1827212849)
        break;
    }
    // Index 804 tries -82 to -75, 8 values.
    for (i = -82; ; i++)
    {
      if (i >= -74)
        break;
      bytes[804] = ((byte)i);
      if (sha1Prefix(bytes) == 556361860)
        break;
    }
    // Index 805 tries 111 to 127, 17 values.
    for (i = 111; ; i++)
    {
      if (i >= 128)
        break;
      bytes[805] = ((byte)i);
      if (sha1Prefix(bytes) == 2097414482)
        break;
    }
    // Index 806 tries 103 to 120, 18 values.
    for (i = 103; ; i++)
    {
      if (i >= 121)
        break;
      bytes[806] = ((byte)i);
      if (sha1Prefix(bytes) == -1110731120)
        break;
    }
    // Index 807 tries -23 to -12, 12 values.
    for (i = -23; ; i++)
    {
      if (i >= -11)
        break;
      bytes[807] = ((byte)i);
      if (sha1Prefix(bytes) == -1279073006)
        break;
    }
    // Index 808 tries 85 to 105, 21 values.
    for (i = 85; ; i++)
    {
      if (i >= 106)
        break;
      bytes[808] = ((byte)i);
      if (sha1Prefix(bytes) == 1321561385)
        break;
    }
    // Index 809 tries 78 to 94, 17 values.
    for (i = 78; ; i++)
    {
      if (i >= 95)
        break;
      bytes[809] = ((byte)i);
      if (sha1Prefix(bytes) == 114105411)
        break;
    }
    // Index 810 tries 114 to 118, five values.
    for (i = 114; ; i++)
    {
      if (i >= 119)
        break;
      bytes[810] = ((byte)i);
      if (sha1Prefix(bytes) == -925314946)
        break;
    }
    // Index 811 tries -50 to -30, 21 values.
    for (i = -50; ; i++)
    {
      if (i >= -29)
        break;
      bytes[811] = ((byte)i);
      if (sha1Prefix(bytes) == -143841645)
        break;
    }
    // Index 812 tries 103 to 124, 22 values.
    for (i = 103; ; i++)
    {
      if (i >= 125)
        break;
      bytes[812] = ((byte)i);
      if (sha1Prefix(bytes) == -272225349)
        break;
    }
    // Index 813 tries 19 to 27, 9 values; its constant recurs at index 814.
    for (i = 19; ; i++)
    {
      if (i >= 28)
        break;
      bytes[813] = ((byte)i);
      if (sha1Prefix(bytes) == -1675156033)
        break;
    }
    // Index 814 tries -1 to 13, 15 values.
    for (i = -1; ; i++)
    {
      if (i >= 14)
        break;
      bytes[814] = ((byte)i);
      // Same constant as index 813. The second candidate, 0, recreates index 813's matched buffer,
      // so the search ends by then; only -1 is tried before it.
      if (sha1Prefix(bytes) == -1675156033)
        break;
    }
    // Index 815 tries -28 to -4, 25 values.
    for (i = -28; ; i++)
    {
      if (i >= -3)
        break;
      bytes[815] = ((byte)i);
      if (sha1Prefix(bytes) == 918023318)
        break;
    }
    // Index 816 tries -30 to -14, 17 values.
    for (i = -30; ; i++)
    {
      if (i >= -13)
        break;
      bytes[816] = ((byte)i);
      if (sha1Prefix(bytes) == 784375271)
        break;
    }
    // Index 817 tries -31 to -20, 12 values.
    for (i = -31; ; i++)
    {
      if (i >= -19)
        break;
      bytes[817] = ((byte)i);
      if (sha1Prefix(bytes) == -2008303184)
        break;
    }
    // Index 818 tries 67 to 72, 6 values.
    for (i = 67; ; i++)
    {
      if (i >= 73)
        break;
      bytes[818] = ((byte)i);
      if (sha1Prefix(bytes) == 1550354211)
        break;
    }
    // Index 819 tries -123 to -117, 7 values.
    for (i = -123; ; i++)
    {
      if (i >= -116)
        break;
      bytes[819] = ((byte)i);
      if (sha1Prefix(bytes) == -1506967277)
        break;
    }
    // Index 820 tries -52 to -25, 28 values.
    for (i = -52; ; i++)
    {
      if (i >= -24)
        break;
      bytes[820] = ((byte)i);
      if (sha1Prefix(bytes) == -1323039648)
        break;
    }
    // Index 821 tries -124 to -101, 24 values.
    for (i = -124; ; i++)
    {
      if (i >= -100)
        break;
      bytes[821] = ((byte)i);
      if (sha1Prefix(bytes) == -1759845367)
        break;
    }
    // Index 822 tries 38 to 50, 13 values.
    for (i = 38; ; i++)
    {
      if (i >= 51)
        break;
      bytes[822] = ((byte)i);
      if (sha1Prefix(bytes) == -622309574)
        break;
    }
    // Index 823 tries 70 to 82, 13 values.
    for (i = 70; ; i++)
    {
      if (i >= 83)
        break;
      bytes[823] = ((byte)i);
      if (sha1Prefix(bytes) == -860625910)
        break;
    }
    // Index 824 tries -29 to -2, 28 values.
    for (i = -29; ; i++)
    {
      if (i >= -1)
        break;
      bytes[824] = ((byte)i);
      if (sha1Prefix(bytes) == 317153659)
        break;
    }
    // Index 825 tries 43 to 51, 9 values.
    for (i = 43; ; i++)
    {
      if (i >= 52)
        break;
      bytes[825] = ((byte)i);
      if (sha1Prefix(bytes) == -1917820495)
        break;
    }
    // Index 826 tries 24 to 39, 16 values.
    for (i = 24; ; i++)
    {
      if (i >= 40)
        break;
      bytes[826] = ((byte)i);
      if (sha1Prefix(bytes) == 817047533)
        break;
    }
    // Index 827 tries -31 to -17, 15 values.
    for (i = -31; ; i++)
    {
      if (i >= -16)
        break;
      bytes[827] = ((byte)i);
      if (sha1Prefix(bytes) == 1900165341)
        break;
    }
    // Index 828 tries -128 to -110, 19 values.
    for (i = -128; ; i++)
    {
      if (i >= -109)
        break;
      bytes[828] = ((byte)i);
      if (sha1Prefix(bytes) == -220622560)
        break;
    }
    // Index 829 tries 46 to 62, 17 values.
    for (i = 46; ; i++)
    {
      if (i >= 63)
        break;
      bytes[829] = ((byte)i);
      if (sha1Prefix(bytes) == 1896451677)
        break;
    }
    // Index 830 tries -74 to -54, 21 values.
    for (i = -74; ; i++)
    {
      if (i >= -53)
        break;
      bytes[830] = ((byte)i);
      if (sha1Prefix(bytes) == -1759625824)
        break;
    }
    // Index 831 tries -44 to -23, 22 values.
    for (i = -44; ; i++)
    {
      if (i >= -22)
        break;
      bytes[831] = ((byte)i);
      if (sha1Prefix(bytes) == 1141473591)
        break;
    }
    // Index 832 tries -120 to -108, 13 values.
    for (i = -120; ; i++)
    {
      if (i >= -107)
        break;
      bytes[832] = ((byte)i);
      if (sha1Prefix(bytes) == -1872368853)
        break;
    }
    // Index 833 tries -105 to -82, 24 values.
    for (i = -105; ; i++)
    {
      if (i >= -81)
        break;
      bytes[833] = ((byte)i);
      if (sha1Prefix(bytes) == 1532788440)
        break;
    }
    // Index 834 tries 77 to 82, 6 values.
    for (i = 77; ; i++)
    {
      if (i >= 83)
        break;
      bytes[834] = ((byte)i);
      if (sha1Prefix(bytes) == 1413898508)
        break;
    }
    // Index 835 tries -98 to -88, 11 values.
    for (i = -98; ; i++)
    {
      if (i >= -87)
        break;
      bytes[835] = ((byte)i);
      if (sha1Prefix(bytes) == 1551398696)
        break;
    }
    // Index 836 tries 52 to 66, 15 values.
    for (i = 52; ; i++)
    {
      if (i >= 67)
        break;
      bytes[836] = ((byte)i);
      if (sha1Prefix(bytes) == -1073441184)
        break;
    }
    // Index 837 tries 68 to 75, 8 values.
    for (i = 68; ; i++)
    {
      if (i >= 76)
        break;
      bytes[837] = ((byte)i);
      if (sha1Prefix(bytes) == -1926586375)
        break;
    }
    // Index 838 tries 33 to 35, three values.
    for (i = 33; ; i++)
    {
      if (i >= 36)
        break;
      bytes[838] = ((byte)i);
      if (sha1Prefix(bytes) == -1383836849)
        break;
    }
    // Index 839 tries -96 to -77, 20 values.
    for (i = -96; ; i++)
    {
      if (i >= -76)
        break;
      bytes[839] = ((byte)i);
      if (sha1Prefix(bytes) == 1098510757)
        break;
    }
    // Index 840 tries 5 to 22, 18 values.
    for (i = 5; ; i++)
    {
      if (i >= 23)
        break;
      bytes[840] = ((byte)i);
      if (sha1Prefix(bytes) == -105299953)
        break;
    }
    // Index 841 tries -36 to -20, 17 values.
    for (i = -36; ; i++)
    {
      if (i >= -19)
        break;
      bytes[841] = ((byte)i);
      if (sha1Prefix(bytes) == 457562153)
        break;
    }
    // Index 842 tries -105 to -97, 9 values.
    for (i = -105; ; i++)
    {
      if (i >= -96)
        break;
      bytes[842] = ((byte)i);
      if (sha1Prefix(bytes) == 2092264404)
        break;
    }
    // Index 843 tries -73 to -59, 15 values.
    for (i = -73; ; i++)
    {
      if (i >= -58)
        break;
      bytes[843] = ((byte)i);
      if (sha1Prefix(bytes) == -1317225048)
        break;
    }
    // Index 844 tries 98 to 103, 6 values.
    for (i = 98; ; i++)
    {
      if (i >= 104)
        break;
      bytes[844] = ((byte)i);
      if (sha1Prefix(bytes) == -1055797598)
        break;
    }
    // Index 845 tries -114 to -96, 19 values.
    for (i = -114; ; i++)
    {
      if (i >= -95)
        break;
      bytes[845] = ((byte)i);
      if (sha1Prefix(bytes) == 737474953)
        break;
    }
    // Index 846 tries -34 to -31, four values.
    for (i = -34; ; i++)
    {
      if (i >= -30)
        break;
      bytes[846] = ((byte)i);
      if (sha1Prefix(bytes) == -1799977462)
        break;
    }
    // Index 847 has the single candidate -28 (bound -27), so it always ends as -28.
    for (i = -28; ; i++)
    {
      if (i >= -27)
        break;
      bytes[847] = ((byte)i);
      if (sha1Prefix(bytes) == 740661405)
        break;
    }
    // Index 848 tries -98 to -92, 7 values.
    for (i = -98; ; i++)
    {
      if (i >= -91)
        break;
      bytes[848] = ((byte)i);
      if (sha1Prefix(bytes) == -1593921532)
        break;
    }
    // Index 849 tries -25 to -16, 10 values.
    for (i = -25; ; i++)
    {
      if (i >= -15)
        break;
      bytes[849] = ((byte)i);
      if (sha1Prefix(bytes) == 1303079813)
        break;
    }
    // Index 850 tries -31 to -5, 27 values.
    for (i = -31; ; i++)
    {
      if (i >= -4)
        break;
      bytes[850] = ((byte)i);
      if (sha1Prefix(bytes) == 1815431783)
        break;
    }
    // Index 851 tries -76 to -60, 17 values.
    for (i = -76; ; i++)
    {
      if (i >= -59)
        break;
      bytes[851] = ((byte)i);
      if (sha1Prefix(bytes) == 281459957)
        break;
    }
    // Index 852 tries -127 to -114, 14 values.
    for (i = -127; ; i++)
    {
      if (i >= -113)
        break;
      bytes[852] = ((byte)i);
      if (sha1Prefix(bytes) == 1945859941)
        break;
    }
    // Index 853 tries -37 to -9, 29 values.
    for (i = -37; ; i++)
    {
      if (i >= -8)
        break;
      bytes[853] = ((byte)i);
      if (sha1Prefix(bytes) == 794399320)
        break;
    }
    // Index 854 tries -12 to 10, 23 values.
    for (i = -12; ; i++)
    {
      if (i >= 11)
        break;
      bytes[854] = ((byte)i);
      if (sha1Prefix(bytes) == -171859259)
        break;
    }
    // Index 855 tries 27 to 41, 15 values.
    for (i = 27; ; i++)
    {
      if (i >= 42)
        break;
      bytes[855] = ((byte)i);
      if (sha1Prefix(bytes) == 500715105)
        break;
    }
    // Index 856 tries -33 to -17, 17 values.
    for (i = -33; ; i++)
    {
      if (i >= -16)
        break;
      bytes[856] = ((byte)i);
      if (sha1Prefix(bytes) == -1465024904)
        break;
    }
    // Index 857 tries -52 to -31, 22 values.
    for (i = -52; ; i++)
    {
      if (i >= -30)
        break;
      bytes[857] = ((byte)i);
      if (sha1Prefix(bytes) == -605110132)
        break;
    }
    // Index 858 tries -47 to -29, 19 values.
    for (i = -47; ; i++)
    {
      if (i >= -28)
        break;
      bytes[858] = ((byte)i);
      if (sha1Prefix(bytes) == 1718713844)
        break;
    }
    // Index 859 tries 116 to 125, 10 values.
    for (i = 116; ; i++)
    {
      if (i >= 126)
        break;
      bytes[859] = ((byte)i);
      if (sha1Prefix(bytes) == 1967877691)
        break;
    }
    // Index 860 tries 109 to 122, 14 values.
    for (i = 109; ; i++)
    {
      if (i >= 123)
        break;
      bytes[860] = ((byte)i);
      if (sha1Prefix(bytes) == -1329921330)
        break;
    }
    // Index 861 tries 87 to 93, 7 values.
    for (i = 87; ; i++)
    {
      if (i >= 94)
        break;
      bytes[861] = ((byte)i);
      if (sha1Prefix(bytes) == -408140902)
        break;
    }
    // Index 862 tries -77 to -67, 11 values.
    for (i = -77; ; i++)
    {
      if (i >= -66)
        break;
      bytes[862] = ((byte)i);
      if (sha1Prefix(bytes) == 679350315)
        break;
    }
    // Index 863 tries -117 to -105, 13 values.
    for (i = -117; ; i++)
    {
      if (i >= -104)
        break;
      bytes[863] = ((byte)i);
      if (sha1Prefix(bytes) == 1646635036)
        break;
    }
    // Index 864 tries 39 to 44, 6 values.
    for (i = 39; ; i++)
    {
      if (i >= 45)
        break;
      bytes[864] = ((byte)i);
      if (sha1Prefix(bytes) == -666179047)
        break;
    }
    // Index 865 tries 48 to 67, 20 values.
    for (i = 48; ; i++)
    {
      if (i >= 68)
        break;
      bytes[865] = ((byte)i);
      if (sha1Prefix(bytes) == -2099063131)
        break;
    }
    // Index 866 tries 3 to 17, 15 values.
    for (i = 3; ; i++)
    {
      if (i >= 18)
        break;
      bytes[866] = ((byte)i);
      if (sha1Prefix(bytes) == -311995668)
        break;
    }
    // Index 867 tries 50 to 52, three values.
    for (i = 50; ; i++)
    {
      if (i >= 53)
        break;
      bytes[867] = ((byte)i);
      if (sha1Prefix(bytes) == -1360230318)
        break;
    }
    // Index 868 tries 35 to 49, 15 values.
    for (i = 35; ; i++)
    {
      if (i >= 50)
        break;
      bytes[868] = ((byte)i);
      if (sha1Prefix(bytes) == 1648171599)
        break;
    }
    // Index 869 tries -89 to -70, 20 values.
    for (i = -89; ; i++)
    {
      if (i >= -69)
        break;
      bytes[869] = ((byte)i);
      if (sha1Prefix(bytes) == 1095528533)
        break;
    }
    // Index 870 tries -87 to -60, 28 values.
    for (i = -87; ; i++)
    {
      if (i >= -59)
        break;
      bytes[870] = ((byte)i);
      if (sha1Prefix(bytes) == 434095797)
        break;
    }
    // Index 871 tries 38 to 65, 28 values.
    for (i = 38; ; i++)
    {
      if (i >= 66)
        break;
      bytes[871] = ((byte)i);
      if (sha1Prefix(bytes) == 519637288)
        break;
    }
    // Index 872 tries -26 to -19, 8 values.
    for (i = -26; ; i++)
    {
      if (i >= -18)
        break;
      bytes[872] = ((byte)i);
      if (sha1Prefix(bytes) == -1895312243)
        break;
    }
    // Index 873 has the single candidate 74 (bound 75), so it always ends as 74.
    for (i = 74; ; i++)
    {
      if (i >= 75)
        break;
      bytes[873] = ((byte)i);
      if (sha1Prefix(bytes) == 410041770)
        break;
    }
    // Index 874 tries 27 to 36, 10 values.
    for (i = 27; ; i++)
    {
      if (i >= 37)
        break;
      bytes[874] = ((byte)i);
      if (sha1Prefix(bytes) == -1018667583)
        break;
    }
    // Index 875 tries 6 to 12, 7 values.
    for (i = 6; ; i++)
    {
      if (i >= 13)
        break;
      bytes[875] = ((byte)i);
      if (sha1Prefix(bytes) == -1994451003)
        break;
    }
    // Index 876 tries 0 to 15, 16 values; the first try at zero repeats index 875's state and
    // meets a different constant.
    for (i = 0; ; i++)
    {
      if (i >= 16)
        break;
      bytes[876] = ((byte)i);
      if (sha1Prefix(bytes) == -611847133)
        break;
    }
    // Index 877 tries 98 to 112, 15 values.
    for (i = 98; ; i++)
    {
      if (i >= 113)
        break;
      bytes[877] = ((byte)i);
      if (sha1Prefix(bytes) == 1854600408)
        break;
    }
    // Index 878 tries -72 to -60, 13 values.
    for (i = -72; ; i++)
    {
      if (i >= -59)
        break;
      bytes[878] = ((byte)i);
      if (sha1Prefix(bytes) == 1722962069)
        break;
    }
    // Index 879 tries -62 to -47, 16 values.
    for (i = -62; ; i++)
    {
      if (i >= -46)
        break;
      bytes[879] = ((byte)i);
      if (sha1Prefix(bytes) == 1480862828)
        break;
    }
    // Index 880 tries -50 to -36, 15 values.
    for (i = -50; ; i++)
    {
      if (i >= -35)
        break;
      bytes[880] = ((byte)i);
      if (sha1Prefix(bytes) == -844758787)
        break;
    }
    // Index 881 tries -97 to -80, 18 values.
    for (i = -97; ; i++)
    {
      if (i >= -79)
        break;
      bytes[881] = ((byte)i);
      if (sha1Prefix(bytes) == -1809308798)
        break;
    }
    // Index 882 tries 99 to 114, 16 values.
    for (i = 99; ; i++)
    {
      if (i >= 115)
        break;
      bytes[882] = ((byte)i);
      if (sha1Prefix(bytes) == 997927316)
        break;
    }
    // Index 883 tries 71 to 90, 20 values.
    for (i = 71; ; i++)
    {
      if (i >= 91)
        break;
      bytes[883] = ((byte)i);
      if (sha1Prefix(bytes) == 295056367)
        break;
    }
    // Index 884 tries -85 to -79, 7 values.
    for (i = -85; ; i++)
    {
      if (i >= -78)
        break;
      bytes[884] = ((byte)i);
      if (sha1Prefix(bytes) == -997579779)
        break;
    }
    // Index 885 tries 38 to 50, 13 values.
    for (i = 38; ; i++)
    {
      if (i >= 51)
        break;
      bytes[885] = ((byte)i);
      if (sha1Prefix(bytes) == 1223973351)
        break;
    }
    // Index 886 tries -18 to -1, 18 values.
    for (i = -18; ; i++)
    {
      if (i >= 0)
        break;
      bytes[886] = ((byte)i);
      if (sha1Prefix(bytes) == -763377013)
        break;
    }
    // Index 887 tries 96 to 115, 20 values.
    for (i = 96; ; i++)
    {
      if (i >= 116)
        break;
      bytes[887] = ((byte)i);
      if (sha1Prefix(bytes) == -283142953)
        break;
    }
    // Index 888 tries -118 to -92, 27 values.
    for (i = -118; ; i++)
    {
      if (i >= -91)
        break;
      bytes[888] = ((byte)i);
      if (sha1Prefix(bytes) == 1612205768)
        break;
    }
    // Index 889 tries 59 to 78, 20 values.
    for (i = 59; ; i++)
    {
      if (i >= 79)
        break;
      bytes[889] = ((byte)i);
      if (sha1Prefix(bytes) == -534878734)
        break;
    }
    // Index 890 tries -118 to -109, 10 values.
    for (i = -118; ; i++)
    {
      if (i >= -108)
        break;
      bytes[890] = ((byte)i);
      if (sha1Prefix(bytes) == -449331846)
        break;
    }
    // Index 891 tries -73 to -52, 22 values.
    for (i = -73; ; i++)
    {
      if (i >= -51)
        break;
      bytes[891] = ((byte)i);
      if (sha1Prefix(bytes) == -1486702531)
        break;
    }
    // Index 892 tries -35 to -30, 6 values.
    for (i = -35; ; i++)
    {
      if (i >= -29)
        break;
      bytes[892] = ((byte)i);
      if (sha1Prefix(bytes) == -1027608991)
        break;
    }
    // Index 893 tries -2 to 15, 18 values.
    for (i = -2; ; i++)
    {
      if (i >= 16)
        break;
      bytes[893] = ((byte)i);
      if (sha1Prefix(bytes) == 610565456)
        break;
    }
    // Index 894 tries 85 to 110, 26 values.
    for (i = 85; ; i++)
    {
      if (i >= 111)
        break;
      bytes[894] = ((byte)i);
      if (sha1Prefix(bytes) == 449410315)
        break;
    }
    // Index 895 tries -77 to -65, 13 values.
    for (i = -77; ; i++)
    {
      if (i >= -64)
        break;
      bytes[895] = ((byte)i);
      if (sha1Prefix(bytes) == -1834406035)
        break;
    }
    // Index 896 tries 73 to 79, 7 values.
    for (i = 73; ; i++)
    {
      if (i >= 80)
        break;
      bytes[896] = ((byte)i);
      if (sha1Prefix(bytes) == -1886272078)
        break;
    }
    // Index 897 tries -91 to -73, 19 values.
    for (i = -91; ; i++)
    {
      if (i >= -72)
        break;
      bytes[897] = ((byte)i);
      if (sha1Prefix(bytes) == 846223695)
        break;
    }
    // Index 898 tries only 5 and 6; a miss on 5 leaves 6 in place.
    for (i = 5; ; i++)
    {
      if (i >= 7)
        break;
      bytes[898] = ((byte)i);
      if (sha1Prefix(bytes) == 473621525)
        break;
    }
    // Index 899 tries -96 to -91, 6 values.
    for (i = -96; ; i++)
    {
      if (i >= -90)
        break;
      bytes[899] = ((byte)i);
      if (sha1Prefix(bytes) == 1193052867)
        break;
    }
    // Index 900 tries -124 to -116, 9 values.
    for (i = -124; ; i++)
    {
      if (i >= -115)
        break;
      bytes[900] = ((byte)i);
      if (sha1Prefix(bytes) == -1315118510)
        break;
    }
    // Index 901 tries 8 to 30, 23 values.
    for (i = 8; ; i++)
    {
      if (i >= 31)
        break;
      bytes[901] = ((byte)i);
      if (sha1Prefix(bytes) == 857005317)
        break;
    }
    // Index 902 tries 104 to 122, 19 values.
    for (i = 104; ; i++)
    {
      if (i >= 123)
        break;
      bytes[902] = ((byte)i);
      if (sha1Prefix(bytes) == 2071447638)
        break;
    }
    // Index 903 tries -24 to -9, 16 values.
    for (i = -24; ; i++)
    {
      if (i >= -8)
        break;
      bytes[903] = ((byte)i);
      if (sha1Prefix(bytes) == 757483767)
        break;
    }
    // Index 904 tries -27 to -7, 21 values.
    for (i = -27; ; i++)
    {
      if (i >= -6)
        break;
      bytes[904] = ((byte)i);
      if (sha1Prefix(bytes) == 727166978)
        break;
    }
    // Index 905 tries -78 to -69, 10 values.
    for (i = -78; ; i++)
    {
      if (i >= -68)
        break;
      bytes[905] = ((byte)i);
      if (sha1Prefix(bytes) == 989428520)
        break;
    }
    // Index 906 tries only 15 and 16; a miss on 15 leaves 16 in place.
    for (i = 15; ; i++)
    {
      if (i >= 17)
        break;
      bytes[906] = ((byte)i);
      if (sha1Prefix(bytes) == -2039054483)
        break;
    }
    // Index 907 tries 68 to 76, 9 values.
    for (i = 68; ; i++)
    {
      if (i >= 77)
        break;
      bytes[907] = ((byte)i);
      if (sha1Prefix(bytes) == -1143817057)
        break;
    }
    // Index 908 tries -39 to -28, 12 values.
    for (i = -39; ; i++)
    {
      if (i >= -27)
        break;
      bytes[908] = ((byte)i);
      if (sha1Prefix(bytes) == 1447015295)
        break;
    }
    // Index 909 tries 64 to 77, 14 values.
    for (i = 64; ; i++)
    {
      if (i >= 78)
        break;
      bytes[909] = ((byte)i);
      if (sha1Prefix(bytes) == -103944313)
        break;
    }
    // Index 910 tries -94 to -86, 9 values.
    for (i = -94; ; i++)
    {
      if (i >= -85)
        break;
      bytes[910] = ((byte)i);
      if (sha1Prefix(bytes) == 2048910057)
        break;
    }
    // Index 911 tries -127 to -118, 10 values.
    for (i = -127; ; i++)
    {
      if (i >= -117)
        break;
      bytes[911] = ((byte)i);
      if (sha1Prefix(bytes) == 2008488761)
        break;
    }
    // Index 912 tries 23 to 40, 18 values.
    for (i = 23; ; i++)
    {
      if (i >= 41)
        break;
      bytes[912] = ((byte)i);
      if (sha1Prefix(bytes) == -1955630728)
        break;
    }
    // Index 913 tries -28 to -10, 19 values.
    for (i = -28; ; i++)
    {
      if (i >= -9)
        break;
      bytes[913] = ((byte)i);
      if (sha1Prefix(bytes) == -94296509)
        break;
    }
    // Index 914 tries 2 to 24, 23 values.
    for (i = 2; ; i++)
    {
      if (i >= 25)
        break;
      bytes[914] = ((byte)i);
      if (sha1Prefix(bytes) == 753399670)
        break;
    }
    // Index 915 tries 67 to 84, 18 values.
    for (i = 67; ; i++)
    {
      if (i >= 85)
        break;
      bytes[915] = ((byte)i);
      if (sha1Prefix(bytes) == 765371878)
        break;
    }
    // Index 916 tries 59 to 70, 12 values.
    for (i = 59; ; i++)
    {
      if (i >= 71)
        break;
      bytes[916] = ((byte)i);
      if (sha1Prefix(bytes) == 821681128)
        break;
    }
    // Index 917 tries -11 to 7, 19 values.
    for (i = -11; ; i++)
    {
      if (i >= 8)
        break;
      bytes[917] = ((byte)i);
      if (sha1Prefix(bytes) == -293971685)
        break;
    }
    // Index 918 tries 52 to 55, four values.
    for (i = 52; ; i++)
    {
      if (i >= 56)
        break;
      bytes[918] = ((byte)i);
      if (sha1Prefix(bytes) == -2015696040)
        break;
    }
    // Index 919 tries 86 to 113, 28 values.
    for (i = 86; ; i++)
    {
      if (i >= 114)
        break;
      bytes[919] = ((byte)i);
      if (sha1Prefix(bytes) == 856426584)
        break;
    }
    // Index 920 tries 1 to 22, 22 values.
    for (i = 1; ; i++)
    {
      if (i >= 23)
        break;
      bytes[920] = ((byte)i);
      if (sha1Prefix(bytes) == -1556640188)
        break;
    }
    // Index 921 tries 14 to 27, 14 values.
    for (i = 14; ; i++)
    {
      if (i >= 28)
        break;
      bytes[921] = ((byte)i);
      if (sha1Prefix(bytes) == -173666347)
        break;
    }
    // Index 922 tries 34 to 60, 27 values.
    for (i = 34; ; i++)
    {
      if (i >= 61)
        break;
      bytes[922] = ((byte)i);
      if (sha1Prefix(bytes) == -282626458)
        break;
    }
    // Index 923 tries -47 to -23, 25 values.
    for (i = -47; ; i++)
    {
      if (i >= -22)
        break;
      bytes[923] = ((byte)i);
      if (sha1Prefix(bytes) == 2039855208)
        break;
    }
    // Index 924 tries 88 to 109, 22 values.
    for (i = 88; ; i++)
    {
      if (i >= 110)
        break;
      bytes[924] = ((byte)i);
      if (sha1Prefix(bytes) == -77137700)
        break;
    }
    // Index 925 tries 46 to 59, 14 values.
    for (i = 46; ; i++)
    {
      if (i >= 60)
        break;
      bytes[925] = ((byte)i);
      if (sha1Prefix(bytes) == -1915101258)
        break;
    }
    // Index 926 tries 50 to 61, 12 values.
    for (i = 50; ; i++)
    {
      if (i >= 62)
        break;
      bytes[926] = ((byte)i);
      if (sha1Prefix(bytes) == 1621515859)
        break;
    }
    // Index 927 tries -42 to -14, 29 values.
    for (i = -42; ; i++)
    {
      if (i >= -13)
        break;
      bytes[927] = ((byte)i);
      if (sha1Prefix(bytes) == 418841085)
        break;
    }
    // Index 928 tries 26 to 34, 9 values.
    for (i = 26; ; i++)
    {
      if (i >= 35)
        break;
      bytes[928] = ((byte)i);
      if (sha1Prefix(bytes) == -1771363413)
        break;
    }
    // Index 929 tries 34 to 40, 7 values.
    for (i = 34; ; i++)
    {
      if (i >= 41)
        break;
      bytes[929] = ((byte)i);
      if (sha1Prefix(bytes) == 328833248)
        break;
    }
    // Index 930 tries -33 to -16, 18 values.
    for (i = -33; ; i++)
    {
      if (i >= -15)
        break;
      bytes[930] = ((byte)i);
      if (sha1Prefix(bytes) == -1764160090)
        break;
    }
    // Index 931 tries -18 to 0, 19 values, ending on zero.
    for (i = -18; ; i++)
    {
      if (i >= 1)
        break;
      bytes[931] = ((byte)i);
      if (sha1Prefix(bytes) == 787464573)
        break;
    }
    // Index 932 tries -6 to 15, 22 values.
    for (i = -6; ; i++)
    {
      if (i >= 16)
        break;
      bytes[932] = ((byte)i);
      if (sha1Prefix(bytes) == 1212777588)
        break;
    }
    // Index 933 tries -21 to -14, 8 values.
    for (i = -21; ; i++)
    {
      if (i >= -13)
        break;
      bytes[933] = ((byte)i);
      if (sha1Prefix(bytes) == -307360582)
        break;
    }
    // Index 934 tries 0 to 16, 17 values; the zero first try repeats index 933's state, whose
    // constant differs.
    for (i = 0; ; i++)
    {
      if (i >= 17)
        break;
      bytes[934] = ((byte)i);
      if (sha1Prefix(bytes) == -1749195090)
        break;
    }
    // Index 935 tries 0 to 19, 20 values; again the zero first try reproduces the previous state
    // and meets a different constant.
    for (i = 0; ; i++)
    {
      if (i >= 20)
        break;
      bytes[935] = ((byte)i);
      if (sha1Prefix(bytes) == -145896249)
        break;
    }
    // Index 936 tries -43 to -34, 10 values.
    for (i = -43; ; i++)
    {
      if (i >= -33)
        break;
      bytes[936] = ((byte)i);
      if (sha1Prefix(bytes) == 629216562)
        break;
    }
    // Index 937 tries 112 to 118, 7 values.
    for (i = 112; ; i++)
    {
      if (i >= 119)
        break;
      bytes[937] = ((byte)i);
      if (sha1Prefix(bytes) == -1113097264)
        break;
    }
    // Index 938 tries -75 to -66, 10 values.
    for (i = -75; ; i++)
    {
      if (i >= -65)
        break;
      bytes[938] = ((byte)i);
      if (sha1Prefix(bytes) == 855463933)
        break;
    }
    // Index 939 tries -49 to -39, 11 values.
    for (i = -49; ; i++)
    {
      if (i >= -38)
        break;
      bytes[939] = ((byte)i);
      if (sha1Prefix(bytes) == -639141422)
        break;
    }
    // Index 940 tries 54 to 83, 30 values.
    for (i = 54; ; i++)
    {
      if (i >= 84)
        break;
      bytes[940] = ((byte)i);
      if (sha1Prefix(bytes) == 816180380)
        break;
    }
    // Index 941 tries 68 to 92, 25 values.
    for (i = 68; ; i++)
    {
      if (i >= 93)
        break;
      bytes[941] = ((byte)i);
      if (sha1Prefix(bytes) == -858577051)
        break;
    }
    // Index 942 tries 116 to 127, 12 values.
    for (i = 116; ; i++)
    {
      if (i >= 128)
        break;
      bytes[942] = ((byte)i);
      if (sha1Prefix(bytes) == 1972034942)
        break;
    }
    // Index 943 tries -101 to -84, 18 values.
    for (i = -101; ; i++)
    {
      if (i >= -83)
        break;
      bytes[943] = ((byte)i);
      if (sha1Prefix(bytes) == 1429086009)
        break;
    }
    // Index 944 has the single candidate 91 (bound 92), so it always ends as 91.
    for (i = 91; ; i++)
    {
      if (i >= 92)
        break;
      bytes[944] = ((byte)i);
      if (sha1Prefix(bytes) == -1305952040)
        break;
    }
    // Index 945 tries -96 to -78, 19 values.
    for (i = -96; ; i++)
    {
      if (i >= -77)
        break;
      bytes[945] = ((byte)i);
      if (sha1Prefix(bytes) == -1086919736)
        break;
    }
    // Index 946 tries 36 to 50, 15 values.
    for (i = 36; ; i++)
    {
      if (i >= 51)
        break;
      bytes[946] = ((byte)i);
      if (sha1Prefix(bytes) == -1481433952)
        break;
    }
    // Index 947 tries -62 to -46, 17 values.
    for (i = -62; ; i++)
    {
      if (i >= -45)
        break;
      bytes[947] = ((byte)i);
      if (sha1Prefix(bytes) == 1536243611)
        break;
    }
    // Index 948 tries -58 to -44, 15 values.
    for (i = -58; ; i++)
    {
      if (i >= -43)
        break;
      bytes[948] = ((byte)i);
      if (sha1Prefix(bytes) == -60772365)
        break;
    }
    // Index 949 tries -76 to -61, 16 values.
    for (i = -76; ; i++)
    {
      if (i >= -60)
        break;
      bytes[949] = ((byte)i);
      if (sha1Prefix(bytes) == -990593693)
        break;
    }
    // Index 950 tries 117 to 127, 11 values.
    for (i = 117; ; i++)
    {
      if (i >= 128)
        break;
      bytes[950] = ((byte)i);
      if (sha1Prefix(bytes) == -1314956552)
        break;
    }
    // Index 951 tries -17 to 8, 26 values.
    for (i = -17; ; i++)
    {
      if (i >= 9)
        break;
      bytes[951] = ((byte)i);
      if (sha1Prefix(bytes) == -1772660774)
        break;
    }
    // Index 952 tries -53 to -42, 12 values.
    for (i = -53; ; i++)
    {
      if (i >= -41)
        break;
      bytes[952] = ((byte)i);
      if (sha1Prefix(bytes) == 553780344)
        break;
    }
    // Index 953 tries -29 to -18, 12 values.
    for (i = -29; ; i++)
    {
      if (i >= -17)
        break;
      bytes[953] = ((byte)i);
      if (sha1Prefix(bytes) == 477061855)
        break;
    }
    // Index 954 tries -68 to -64, five values.
    for (i = -68; ; i++)
    {
      if (i >= -63)
        break;
      bytes[954] = ((byte)i);
      if (sha1Prefix(bytes) == 685440630)
        break;
    }
    // Index 955 tries 17 to 29, 13 values.
    for (i = 17; ; i++)
    {
      if (i >= 30)
        break;
      bytes[955] = ((byte)i);
      if (sha1Prefix(bytes) == 1356534641)
        break;
    }
    // Index 956 tries -31 to -3, 29 values.
    for (i = -31; ; i++)
    {
      if (i >= -2)
        break;
      bytes[956] = ((byte)i);
      if (sha1Prefix(bytes) == 301196181)
        break;
    }
    // Index 957 tries -5 to 2, 8 values.
    for (i = -5; ; i++)
    {
      if (i >= 3)
        break;
      bytes[957] = ((byte)i);
      if (sha1Prefix(bytes) == -159170116)
        break;
    }
    // Index 958 tries -96 to -84, 13 values.
    for (i = -96; ; i++)
    {
      if (i >= -83)
        break;
      bytes[958] = ((byte)i);
      if (sha1Prefix(bytes) == -876671302)
        break;
    }
    // Index 959 tries -126 to -108, 19 values.
    for (i = -126; ; i++)
    {
      if (i >= -107)
        break;
      bytes[959] = ((byte)i);
      if (sha1Prefix(bytes) == 800329397)
        break;
    }
    // Index 960 tries 97 to 107, 11 values.
    for (i = 97; ; i++)
    {
      if (i >= 108)
        break;
      bytes[960] = ((byte)i);
      if (sha1Prefix(bytes) == -708043873)
        break;
    }
    // Index 961 tries 70 to 82, 13 values.
    for (i = 70; ; i++)
    {
      if (i >= 83)
        break;
      bytes[961] = ((byte)i);
      if (sha1Prefix(bytes) == 490910138)
        break;
    }
    // Index 962 tries -69 to -61, 9 values.
    for (i = -69; ; i++)
    {
      if (i >= -60)
        break;
      bytes[962] = ((byte)i);
      if (sha1Prefix(bytes) == -499828343)
        break;
    }
    // Index 963 tries -125 to -123, three values.
    for (i = -125; ; i++)
    {
      if (i >= -122)
        break;
      bytes[963] = ((byte)i);
      if (sha1Prefix(bytes) == 744891722)
        break;
    }
    // Index 964 tries -128 to -118, 11 values.
    for (i = -128; ; i++)
    {
      if (i >= -117)
        break;
      bytes[964] = ((byte)i);
      if (sha1Prefix(bytes) == -980185837)
        break;
    }
    // Index 965 tries 82 to 95, 14 values.
    for (i = 82; ; i++)
    {
      if (i >= 96)
        break;
      bytes[965] = ((byte)i);
      if (sha1Prefix(bytes) == 1703796371)
        break;
    }
    // Index 966 tries 26 to 54, 29 values.
    for (i = 26; ; i++)
    {
      if (i >= 55)
        break;
      bytes[966] = ((byte)i);
      if (sha1Prefix(bytes) == 70325230)
        break;
    }
    // Index 967 tries 19 to 31, 13 values.
    for (i = 19; ; i++)
    {
      if (i >= 32)
        break;
      bytes[967] = ((byte)i);
      if (sha1Prefix(bytes) == -431015340)
        break;
    }
    // Index 968 tries 30 to 54, 25 values.
    for (i = 30; ; i++)
    {
      if (i >= 55)
        break;
      bytes[968] = ((byte)i);
      if (sha1Prefix(bytes) == -1450262557)
        break;
    }
    // Index 969 tries 73 to 79, 7 values.
    for (i = 73; ; i++)
    {
      if (i >= 80)
        break;
      bytes[969] = ((byte)i);
      if (sha1Prefix(bytes) == -1120928985)
        break;
    }
    // Index 970 tries -24 to -7, 18 values.
    for (i = -24; ; i++)
    {
      if (i >= -6)
        break;
      bytes[970] = ((byte)i);
      if (sha1Prefix(bytes) == 1227789002)
        break;
    }
    // Index 971 tries 18 to 44, 27 values.
    for (i = 18; ; i++)
    {
      if (i >= 45)
        break;
      bytes[971] = ((byte)i);
      if (sha1Prefix(bytes) == -424803753)
        break;
    }
    // Index 972 tries 114 to 127, 14 values.
    for (i = 114; ; i++)
    {
      if (i >= 128)
        break;
      bytes[972] = ((byte)i);
      if (sha1Prefix(bytes) == -1611288064)
        break;
    }
    // Index 973 tries 15 to 29, 15 values.
    for (i = 15; ; i++)
    {
      if (i >= 30)
        break;
      bytes[973] = ((byte)i);
      if (sha1Prefix(bytes) == 2037456701)
        break;
    }
    // Index 974 tries 117 to 127, 11 values.
    for (i = 117; ; i++)
    {
      if (i >= 128)
        break;
      bytes[974] = ((byte)i);
      if (sha1Prefix(bytes) == 1032441765)
        break;
    }
    // Index 975 tries 23 to 43, 21 values.
    for (i = 23; ; i++)
    {
      if (i >= 44)
        break;
      bytes[975] = ((byte)i);
      if (sha1Prefix(bytes) == -2001027888)
        break;
    }
    // Index 976 tries -83 to -74, 10 values.
    for (i = -83; ; i++)
    {
      if (i >= -73)
        break;
      bytes[976] = ((byte)i);
      if (sha1Prefix(bytes) == 1742108098)
        break;
    }
    // Index 977 tries -107 to -89, 19 values.
    for (i = -107; ; i++)
    {
      if (i >= -88)
        break;
      bytes[977] = ((byte)i);
      if (sha1Prefix(bytes) == 49335105)
        break;
    }
    // Index 978 tries 28 to 38, 11 values.
    for (i = 28; ; i++)
    {
      if (i >= 39)
        break;
      bytes[978] = ((byte)i);
      if (sha1Prefix(bytes) == 720570655)
        break;
    }
    // Index 979 tries 97 to 120, 24 values.
    for (i = 97; ; i++)
    {
      if (i >= 121)
        break;
      bytes[979] = ((byte)i);
      if (sha1Prefix(bytes) == -584947208)
        break;
    }
    // Index 980 tries -87 to -60, 28 values.
    for (i = -87; ; i++)
    {
      if (i >= -59)
        break;
      bytes[980] = ((byte)i);
      if (sha1Prefix(bytes) == 1324392069)
        break;
    }
    // Index 981 tries 2 to 14, 13 values.
    for (i = 2; ; i++)
    {
      if (i >= 15)
        break;
      bytes[981] = ((byte)i);
      if (sha1Prefix(bytes) == -1731397247)
        break;
    }
    // Index 982 tries 10 to 25, 16 values.
    for (i = 10; ; i++)
    {
      if (i >= 26)
        break;
      bytes[982] = ((byte)i);
      if (sha1Prefix(bytes) == 1715124611)
        break;
    }
    // Index 983 tries -104 to -94, 11 values.
    for (i = -104; ; i++)
    {
      if (i >= -93)
        break;
      bytes[983] = ((byte)i);
      if (sha1Prefix(bytes) == -96130106)
        break;
    }
    // Index 984 tries 110 to 120, 11 values.
    for (i = 110; ; i++)
    {
      if (i >= 121)
        break;
      bytes[984] = ((byte)i);
      if (sha1Prefix(bytes) == 1182664186)
        break;
    }
    // Index 985 tries 92 to 103, 12 values.
    for (i = 92; ; i++)
    {
      if (i >= 104)
        break;
      bytes[985] = ((byte)i);
      if (sha1Prefix(bytes) == -509258047)
        break;
    }
    // Index 986 tries -68 to -55, 14 values.
    for (i = -68; ; i++)
    {
      if (i >= -54)
        break;
      bytes[986] = ((byte)i);
      if (sha1Prefix(bytes) == 1778301029)
        break;
    }
    // Index 987 tries -128 to -109, 20 values.
    for (i = -128; ; i++)
    {
      if (i >= -108)
        break;
      bytes[987] = ((byte)i);
      if (sha1Prefix(bytes) == 1736684127)
        break;
    }
    // Index 988 tries only -40 and -39; a miss on -40 leaves -39 in place.
    for (i = -40; ; i++)
    {
      if (i >= -38)
        break;
      bytes[988] = ((byte)i);
      if (sha1Prefix(bytes) == -1391667970)
        break;
    }
    // Index 989 tries 39 to 51, 13 values.
    for (i = 39; ; i++)
    {
      if (i >= 52)
        break;
      bytes[989] = ((byte)i);
      if (sha1Prefix(bytes) == -1400692652)
        break;
    }
    // Index 990 tries -57 to -38, 20 values.
    for (i = -57; ; i++)
    {
      if (i >= -37)
        break;
      bytes[990] = ((byte)i);
      if (sha1Prefix(bytes) == 1549243234)
        break;
    }
    // Index 991 tries 72 to 76, five values; the next search repeats its constant.
    for (i = 72; ; i++)
    {
      if (i >= 77)
        break;
      bytes[991] = ((byte)i);
      if (sha1Prefix(bytes) == -169722174)
        break;
    }
    // Index 992 tries -12 to 7, 20 values.
    for (i = -12; ; i++)
    {
      if (i >= 8)
        break;
      bytes[992] = ((byte)i);
      // Same constant as index 991. The thirteenth candidate, 0, restores index 991's matched
      // buffer, so the search stops there at the latest; -12 to -1 are tried first.
      if (sha1Prefix(bytes) == -169722174)
        break;
    }
    // Index 993 tries 18 to 30, 13 values.
    for (i = 18; ; i++)
    {
      if (i >= 31)
        break;
      bytes[993] = ((byte)i);
      if (sha1Prefix(bytes) == -2118388205)
        break;
    }
    // Index 994 tries -97 to -85, 13 values.
    for (i = -97; ; i++)
    {
      if (i >= -84)
        break;
      bytes[994] = ((byte)i);
      if (sha1Prefix(bytes) == 1414836315)
        break;
    }
    // Index 995 tries 3 to 12, 10 values.
    for (i = 3; ; i++)
    {
      if (i >= 13)
        break;
      bytes[995] = ((byte)i);
      if (sha1Prefix(bytes) == -743209919)
        break;
    }
    // Index 996 tries -60 to -51, 10 values.
    for (i = -60; ; i++)
    {
      if (i >= -50)
        break;
      bytes[996] = ((byte)i);
      if (sha1Prefix(bytes) == 1721945127)
        break;
    }
    // Index 997 tries -42 to -31, 12 values.
    for (i = -42; ; i++)
    {
      if (i >= -30)
        break;
      bytes[997] = ((byte)i);
      if (sha1Prefix(bytes) == 1065059910)
        break;
    }
    // Index 998 tries -120 to -95, 26 values.
    for (i = -120; ; i++)
    {
      if (i >= -94)
        break;
      bytes[998] = ((byte)i);
      if (sha1Prefix(bytes) == 1253741562)
        break;
    }
    // Index 999 tries -112 to -97, 16 values.
    for (i = -112; ; i++)
    {
      if (i >= -96)
        break;
      bytes[999] = ((byte)i);
      if (sha1Prefix(bytes) == -290367060)
        break;
    }
    // Index 1000 tries -17 to 3, 21 values.
    for (i = -17; ; i++)
    {
      if (i >= 4)
        break;
      bytes[1000] = ((byte)i);
      if (sha1Prefix(bytes) == 380358097)
        break;
    }
    // Index 1001 tries 51 to 58, 8 values.
    for (i = 51; ; i++)
    {
      if (i >= 59)
        break;
      bytes[1001] = ((byte)i);
      if (sha1Prefix(bytes) == -201120395)
        break;
    }
    // Index 1002 tries 75 to 95, 21 values.
    for (i = 75; ; i++)
    {
      if (i >= 96)
        break;
      bytes[1002] = ((byte)i);
      if (sha1Prefix(bytes) == -536516914)
        break;
    }
    // Index 1003 tries 121 to 126, 6 values; bound 127 excludes the top byte value.
    for (i = 121; ; i++)
    {
      if (i >= 127)
        break;
      bytes[1003] = ((byte)i);
      if (sha1Prefix(bytes) == -1401269140)
        break;
    }
    // Index 1004 tries -85 to -66, 20 values.
    for (i = -85; ; i++)
    {
      if (i >= -65)
        break;
      bytes[1004] = ((byte)i);
      if (sha1Prefix(bytes) == 645966590)
        break;
    }
    // Index 1005 tries 67 to 81, 15 values.
    for (i = 67; ; i++)
    {
      if (i >= 82)
        break;
      bytes[1005] = ((byte)i);
      if (sha1Prefix(bytes) == 1098960615)
        break;
    }
    // Index 1006 tries -5 to 8, 14 values.
    for (i = -5; ; i++)
    {
      if (i >= 9)
        break;
      bytes[1006] = ((byte)i);
      if (sha1Prefix(bytes) == -693023746)
        break;
    }
    // Index 1007 tries -34 to -20, 15 values.
    for (i = -34; ; i++)
    {
      if (i >= -19)
        break;
      bytes[1007] = ((byte)i);
      if (sha1Prefix(bytes) == 1041631396)
        break;
    }
    // Index 1008 tries 59 to 78, 20 values.
    for (i = 59; ; i++)
    {
      if (i >= 79)
        break;
      bytes[1008] = ((byte)i);
      if (sha1Prefix(bytes) == 479038477)
        break;
    }
    // Index 1009 tries 100 to 111, 12 values.
    for (i = 100; ; i++)
    {
      if (i >= 112)
        break;
      bytes[1009] = ((byte)i);
      if (sha1Prefix(bytes) == 519022964)
        break;
    }
    // Index 1010 tries -56 to -38, 19 values.
    for (i = -56; ; i++)
    {
      if (i >= -37)
        break;
      bytes[1010] = ((byte)i);
      if (sha1Prefix(bytes) == 1606096846)
        break;
    }
    // Index 1011 tries -70 to -59, 12 values.
    for (i = -70; ; i++)
    {
      if (i >= -58)
        break;
      bytes[1011] = ((byte)i);
      if (sha1Prefix(bytes) == 1330875794)
        break;
    }
    // Index 1012 tries -108 to -99, 10 values.
    for (i = -108; ; i++)
    {
      if (i >= -98)
        break;
      bytes[1012] = ((byte)i);
      if (sha1Prefix(bytes) == -1262895601)
        break;
    }
    // Index 1013 tries -70 to -54, 17 values.
    for (i = -70; ; i++)
    {
      if (i >= -53)
        break;
      bytes[1013] = ((byte)i);
      if (sha1Prefix(bytes) == -1327233859)
        break;
    }
    // Index 1014 tries -36 to -25, 12 values.
    for (i = -36; ; i++)
    {
      if (i >= -24)
        break;
      bytes[1014] = ((byte)i);
      if (sha1Prefix(bytes) == -924532726)
        break;
    }
    // Index 1015 tries -32 to -8, 25 values.
    for (i = -32; ; i++)
    {
      if (i >= -7)
        break;
      bytes[1015] = ((byte)i);
      if (sha1Prefix(bytes) == -1368781100)
        break;
    }
    // Index 1016 tries -29 to -11, 19 values.
    for (i = -29; ; i++)
    {
      if (i >= -10)
        break;
      bytes[1016] = ((byte)i);
      if (sha1Prefix(bytes) == 1929423103)
        break;
    }
    // Index 1017 tries 117 to 127, 11 values.
    for (i = 117; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1017] = ((byte)i);
      if (sha1Prefix(bytes) == 1982434561)
        break;
    }
    // Index 1018 tries -5 to 1, 7 values.
    for (i = -5; ; i++)
    {
      if (i >= 2)
        break;
      bytes[1018] = ((byte)i);
      if (sha1Prefix(bytes) == 1314852661)
        break;
    }
    // Index 1019 tries -128 to -115, 14 values.
    for (i = -128; ; i++)
    {
      if (i >= -114)
        break;
      bytes[1019] = ((byte)i);
      if (sha1Prefix(bytes) == 340122419)
        break;
    }
    // Index 1020 tries -56 to -41, 16 values.
    for (i = -56; ; i++)
    {
      if (i >= -40)
        break;
      bytes[1020] = ((byte)i);
      if (sha1Prefix(bytes) == 1376071645)
        break;
    }
    // Index 1021 tries -65 to -51, 15 values.
    for (i = -65; ; i++)
    {
      if (i >= -50)
        break;
      bytes[1021] = ((byte)i);
      if (sha1Prefix(bytes) == -1931396903)
        break;
    }
    // Index 1022 tries -20 to -7, 14 values.
    for (i = -20; ; i++)
    {
      if (i >= -6)
        break;
      bytes[1022] = ((byte)i);
      if (sha1Prefix(bytes) == 752843427)
        break;
    }
    // Index 1023 starts at -20 like index 1022 but stops at -9, 12 values.
    for (i = -20; ; i++)
    {
      if (i >= -8)
        break;
      bytes[1023] = ((byte)i);
      if (sha1Prefix(bytes) == -663505808)
        break;
    }
    // Index 1024 tries -9 to 17, 27 values.
    for (i = -9; ; i++)
    {
      if (i >= 18)
        break;
      bytes[1024] = ((byte)i);
      if (sha1Prefix(bytes) == 1054520196)
        break;
    }
    // Index 1025 tries -113 to -101, 13 values.
    for (i = -113; ; i++)
    {
      if (i >= -100)
        break;
      bytes[1025] = ((byte)i);
      if (sha1Prefix(bytes) == -1226244485)
        break;
    }
    // Index 1026 tries -86 to -84, three values.
    for (i = -86; ; i++)
    {
      if (i >= -83)
        break;
      bytes[1026] = ((byte)i);
      if (sha1Prefix(bytes) == 768478649)
        break;
    }
    // Index 1027 tries 35 to 39, five values.
    for (i = 35; ; i++)
    {
      if (i >= 40)
        break;
      bytes[1027] = ((byte)i);
      if (sha1Prefix(bytes) == 882685026)
        break;
    }
    // Index 1028 tries 10 to 18, 9 values.
    for (i = 10; ; i++)
    {
      if (i >= 19)
        break;
      bytes[1028] = ((byte)i);
      if (sha1Prefix(bytes) == -362754161)
        break;
    }
    // Index 1029 tries -58 to -43, 16 values.
    for (i = -58; ; i++)
    {
      if (i >= -42)
        break;
      bytes[1029] = ((byte)i);
      if (sha1Prefix(bytes) == -1994083795)
        break;
    }
    // Index 1030 tries 20 to 31, 12 values.
    for (i = 20; ; i++)
    {
      if (i >= 32)
        break;
      bytes[1030] = ((byte)i);
      if (sha1Prefix(bytes) == 1256725858)
        break;
    }
    // Index 1031 tries 82 to 97, 16 values.
    for (i = 82; ; i++)
    {
      if (i >= 98)
        break;
      bytes[1031] = ((byte)i);
      if (sha1Prefix(bytes) == -402942889)
        break;
    }
    // Index 1032 tries -108 to -85, 24 values.
    for (i = -108; ; i++)
    {
      if (i >= -84)
        break;
      bytes[1032] = ((byte)i);
      if (sha1Prefix(bytes) == -1613933419)
        break;
    }
    // Index 1033 tries -111 to -102, 10 values.
    for (i = -111; ; i++)
    {
      if (i >= -101)
        break;
      bytes[1033] = ((byte)i);
      if (sha1Prefix(bytes) == -621653972)
        break;
    }
    // Index 1034 tries -64 to -51, 14 values.
    for (i = -64; ; i++)
    {
      if (i >= -50)
        break;
      bytes[1034] = ((byte)i);
      if (sha1Prefix(bytes) == 2103597633)
        break;
    }
    // Index 1035 tries -114 to -103, 12 values.
    for (i = -114; ; i++)
    {
      if (i >= -102)
        break;
      bytes[1035] = ((byte)i);
      if (sha1Prefix(bytes) == 656101376)
        break;
    }
    // Index 1036 tries -37 to -19, 19 values.
    for (i = -37; ; i++)
    {
      if (i >= -18)
        break;
      bytes[1036] = ((byte)i);
      if (sha1Prefix(bytes) == -1387041366)
        break;
    }
    // Index 1037 starts at -37 like index 1036 and stops at -29, 9 values.
    for (i = -37; ; i++)
    {
      if (i >= -28)
        break;
      bytes[1037] = ((byte)i);
      if (sha1Prefix(bytes) == 677336788)
        break;
    }
    // Index 1038 tries 70 to 85, 16 values.
    for (i = 70; ; i++)
    {
      if (i >= 86)
        break;
      bytes[1038] = ((byte)i);
      if (sha1Prefix(bytes) == 223545614)
        break;
    }
    // Index 1039 tries -105 to -84, 22 values.
    for (i = -105; ; i++)
    {
      if (i >= -83)
        break;
      bytes[1039] = ((byte)i);
      if (sha1Prefix(bytes) == -465352666)
        break;
    }
    // Index 1040 tries -13 to -8, 6 values.
    for (i = -13; ; i++)
    {
      if (i >= -7)
        break;
      bytes[1040] = ((byte)i);
      if (sha1Prefix(bytes) == -592586409)
        break;
    }
    // Index 1041 tries 99 to 117, 19 values.
    for (i = 99; ; i++)
    {
      if (i >= 118)
        break;
      bytes[1041] = ((byte)i);
      if (sha1Prefix(bytes) == -1479409428)
        break;
    }
    // Index 1042 tries -108 to -94, 15 values.
    for (i = -108; ; i++)
    {
      if (i >= -93)
        break;
      bytes[1042] = ((byte)i);
      if (sha1Prefix(bytes) == -28944950)
        break;
    }
    // Index 1043 tries -99 to -76, 24 values.
    for (i = -99; ; i++)
    {
      if (i >= -75)
        break;
      bytes[1043] = ((byte)i);
      if (sha1Prefix(bytes) == 1784153757)
        break;
    }
    // Index 1044 tries -111 to -94, 18 values.
    for (i = -111; ; i++)
    {
      if (i >= -93)
        break;
      bytes[1044] = ((byte)i);
      if (sha1Prefix(bytes) == 91920855)
        break;
    }
    // Index 1045 tries 55 to 77, 23 values.
    for (i = 55; ; i++)
    {
      if (i >= 78)
        break;
      bytes[1045] = ((byte)i);
      if (sha1Prefix(bytes) == -1680371387)
        break;
    }
    // Index 1046 tries -101 to -94, 8 values.
    for (i = -101; ; i++)
    {
      if (i >= -93)
        break;
      bytes[1046] = ((byte)i);
      if (sha1Prefix(bytes) == -670426223)
        break;
    }
    // Index 1047 tries 102 to 112, 11 values.
    for (i = 102; ; i++)
    {
      if (i >= 113)
        break;
      bytes[1047] = ((byte)i);
      if (sha1Prefix(bytes) == 811326471)
        break;
    }
    // Index 1048 tries 88 to 107, 20 values.
    for (i = 88; ; i++)
    {
      if (i >= 108)
        break;
      bytes[1048] = ((byte)i);
      if (sha1Prefix(bytes) == -101961967)
        break;
    }
    // Index 1049 tries 106 to 119, 14 values.
    for (i = 106; ; i++)
    {
      if (i >= 120)
        break;
      bytes[1049] = ((byte)i);
      if (sha1Prefix(bytes) == 1933503036)
        break;
    }
    // Index 1050 tries -17 to 0, 18 values, ending on zero.
    for (i = -17; ; i++)
    {
      if (i >= 1)
        break;
      bytes[1050] = ((byte)i);
      if (sha1Prefix(bytes) == -613815882)
        break;
    }
    // Index 1051 tries 44 to 55, 12 values.
    for (i = 44; ; i++)
    {
      if (i >= 56)
        break;
      bytes[1051] = ((byte)i);
      if (sha1Prefix(bytes) == 1143495357)
        break;
    }
    // Index 1052 tries 92 to 112, 21 values.
    for (i = 92; ; i++)
    {
      if (i >= 113)
        break;
      bytes[1052] = ((byte)i);
      if (sha1Prefix(bytes) == 942965935)
        break;
    }
    // Index 1053 tries -33 to -21, 13 values.
    for (i = -33; ; i++)
    {
      if (i >= -20)
        break;
      bytes[1053] = ((byte)i);
      if (sha1Prefix(bytes) == -1266566503)
        break;
    }
    // Index 1054 tries -128 to -113, 16 values.
    for (i = -128; ; i++)
    {
      if (i >= -112)
        break;
      bytes[1054] = ((byte)i);
      if (sha1Prefix(bytes) == 1461727989)
        break;
    }
    // Index 1055 tries 25 to 35, 11 values.
    for (i = 25; ; i++)
    {
      if (i >= 36)
        break;
      bytes[1055] = ((byte)i);
      if (sha1Prefix(bytes) == 1802963976)
        break;
    }
    // Index 1056 tries -44 to -25, 20 values.
    for (i = -44; ; i++)
    {
      if (i >= -24)
        break;
      bytes[1056] = ((byte)i);
      if (sha1Prefix(bytes) == -1481750739)
        break;
    }
    // Index 1057 tries 20 to 33, 14 values.
    for (i = 20; ; i++)
    {
      if (i >= 34)
        break;
      bytes[1057] = ((byte)i);
      if (sha1Prefix(bytes) == -568450298)
        break;
    }
    // Index 1058 tries -2 to 5, 8 values.
    for (i = -2; ; i++)
    {
      if (i >= 6)
        break;
      bytes[1058] = ((byte)i);
      if (sha1Prefix(bytes) == 1504952304)
        break;
    }
    // Index 1059 tries 16 to 31, 16 values.
    for (i = 16; ; i++)
    {
      if (i >= 32)
        break;
      bytes[1059] = ((byte)i);
      if (sha1Prefix(bytes) == 1160225256)
        break;
    }
    // Index 1060 tries -76 to -66, 11 values.
    for (i = -76; ; i++)
    {
      if (i >= -65)
        break;
      bytes[1060] = ((byte)i);
      if (sha1Prefix(bytes) == -64882104)
        break;
    }
    // Index 1061 tries -80 to -76, five values.
    for (i = -80; ; i++)
    {
      if (i >= -75)
        break;
      bytes[1061] = ((byte)i);
      if (sha1Prefix(bytes) == 1025779557)
        break;
    }
    // Index 1062 tries 109 to 127, 19 values.
    for (i = 109; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1062] = ((byte)i);
      if (sha1Prefix(bytes) == 1917881498)
        break;
    }
    // Index 1063 tries -119 to -116, four values.
    for (i = -119; ; i++)
    {
      if (i >= -115)
        break;
      bytes[1063] = ((byte)i);
      if (sha1Prefix(bytes) == 345873499)
        break;
    }
    // Index 1064 tries 116 to 127, 12 values.
    for (i = 116; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1064] = ((byte)i);
      if (sha1Prefix(bytes) == -925874552)
        break;
    }
    // Index 1065 tries -78 to -62, 17 values.
    for (i = -78; ; i++)
    {
      if (i >= -61)
        break;
      bytes[1065] = ((byte)i);
      if (sha1Prefix(bytes) == 1637252115)
        break;
    }
    // Index 1066 tries 2 to 16, 15 values.
    for (i = 2; ; i++)
    {
      if (i >= 17)
        break;
      bytes[1066] = ((byte)i);
      if (sha1Prefix(bytes) == 1752105032)
        break;
    }
    // Index 1067 tries -116 to -111, 6 values.
    for (i = -116; ; i++)
    {
      if (i >= -110)
        break;
      bytes[1067] = ((byte)i);
      if (sha1Prefix(bytes) == -619079607)
        break;
    }
    // Index 1068 tries 52 to 63, 12 values.
    for (i = 52; ; i++)
    {
      if (i >= 64)
        break;
      bytes[1068] = ((byte)i);
      if (sha1Prefix(bytes) == -5582399)
        break;
    }
    // Index 1069 tries 46 to 66, 21 values.
    for (i = 46; ; i++)
    {
      if (i >= 67)
        break;
      bytes[1069] = ((byte)i);
      if (sha1Prefix(bytes) == 1825841792)
        break;
    }
    // Index 1070 tries -54 to -38, 17 values.
    for (i = -54; ; i++)
    {
      if (i >= -37)
        break;
      bytes[1070] = ((byte)i);
      if (sha1Prefix(bytes) == 1805834551)
        break;
    }
    // Index 1071 tries 1 to 21, 21 values.
    for (i = 1; ; i++)
    {
      if (i >= 22)
        break;
      bytes[1071] = ((byte)i);
      if (sha1Prefix(bytes) == 1499691481)
        break;
    }
    // Index 1072 tries 52 to 62, 11 values.
    for (i = 52; ; i++)
    {
      if (i >= 63)
        break;
      bytes[1072] = ((byte)i);
      if (sha1Prefix(bytes) == 1371605897)
        break;
    }
    // Index 1073 tries 47 to 62, 16 values.
    for (i = 47; ; i++)
    {
      if (i >= 63)
        break;
      bytes[1073] = ((byte)i);
      if (sha1Prefix(bytes) == 232569423)
        break;
    }
    // Index 1074 tries 113 to 126, 14 values.
    for (i = 113; ; i++)
    {
      if (i >= 127)
        break;
      bytes[1074] = ((byte)i);
      if (sha1Prefix(bytes) == -1368169313)
        break;
    }
    // Index 1075 tries -18 to -13, 6 values.
    for (i = -18; ; i++)
    {
      if (i >= -12)
        break;
      bytes[1075] = ((byte)i);
      if (sha1Prefix(bytes) == 1371486614)
        break;
    }
    // Index 1076 tries 110 to 119, 10 values.
    for (i = 110; ; i++)
    {
      if (i >= 120)
        break;
      bytes[1076] = ((byte)i);
      if (sha1Prefix(bytes) == 723894431)
        break;
    }
    // Index 1077 tries -82 to -63, 20 values.
    for (i = -82; ; i++)
    {
      if (i >= -62)
        break;
      bytes[1077] = ((byte)i);
      if (sha1Prefix(bytes) == 1432277732)
        break;
    }
    // Index 1078 tries 120 to 127, 8 values.
    for (i = 120; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1078] = ((byte)i);
      if (sha1Prefix(bytes) == 655059921)
        break;
    }
    // Index 1079 tries -124 to -95, 30 values.
    for (i = -124; ; i++)
    {
      if (i >= -94)
        break;
      bytes[1079] = ((byte)i);
      if (sha1Prefix(bytes) == 927804155)
        break;
    }
    // Index 1080 tries 90 to 101, 12 values.
    for (i = 90; ; i++)
    {
      if (i >= 102)
        break;
      bytes[1080] = ((byte)i);
      if (sha1Prefix(bytes) == 1708495394)
        break;
    }
    // Index 1081 tries -115 to -96, 20 values.
    for (i = -115; ; i++)
    {
      if (i >= -95)
        break;
      bytes[1081] = ((byte)i);
      if (sha1Prefix(bytes) == 236689086)
        break;
    }
    // Index 1082 tries 22 to 30, 9 values.
    for (i = 22; ; i++)
    {
      if (i >= 31)
        break;
      bytes[1082] = ((byte)i);
      if (sha1Prefix(bytes) == -1170402495)
        break;
    }
    // Index 1083 tries -91 to -74, 18 values.
    for (i = -91; ; i++)
    {
      if (i >= -73)
        break;
      bytes[1083] = ((byte)i);
      if (sha1Prefix(bytes) == 665999877)
        break;
    }
    // Index 1084 tries 48 to 52, five values.
    for (i = 48; ; i++)
    {
      if (i >= 53)
        break;
      bytes[1084] = ((byte)i);
      if (sha1Prefix(bytes) == -1278961616)
        break;
    }
    // Index 1085 tries 36 to 49, 14 values.
    for (i = 36; ; i++)
    {
      if (i >= 50)
        break;
      bytes[1085] = ((byte)i);
      if (sha1Prefix(bytes) == 374114192)
        break;
    }
    // Index 1086 tries -7 to 10, 18 values.
    for (i = -7; ; i++)
    {
      if (i >= 11)
        break;
      bytes[1086] = ((byte)i);
      if (sha1Prefix(bytes) == -1686934597)
        break;
    }
    // Index 1087 tries -128 to -122, 7 values.
    for (i = -128; ; i++)
    {
      if (i >= -121)
        break;
      bytes[1087] = ((byte)i);
      if (sha1Prefix(bytes) == 333478119)
        break;
    }
    // Index 1088 has the single candidate 9 (bound 10), so it always ends as 9.
    for (i = 9; ; i++)
    {
      if (i >= 10)
        break;
      bytes[1088] = ((byte)i);
      if (sha1Prefix(bytes) == 1278912715)
        break;
    }
    // Index 1089 tries 90 to 104, 15 values.
    for (i = 90; ; i++)
    {
      if (i >= 105)
        break;
      bytes[1089] = ((byte)i);
      if (sha1Prefix(bytes) == 274621746)
        break;
    }
    // Index 1090 tries 66 to 83, 18 values.
    for (i = 66; ; i++)
    {
      if (i >= 84)
        break;
      bytes[1090] = ((byte)i);
      if (sha1Prefix(bytes) == 108702491)
        break;
    }
    // Index 1091 tries 64 to 67, four values.
    for (i = 64; ; i++)
    {
      if (i >= 68)
        break;
      bytes[1091] = ((byte)i);
      if (sha1Prefix(bytes) == -1432814214)
        break;
    }
    // Index 1092 tries -119 to -98, 22 values.
    for (i = -119; ; i++)
    {
      if (i >= -97)
        break;
      bytes[1092] = ((byte)i);
      if (sha1Prefix(bytes) == -36361296)
        break;
    }
    // Index 1093 tries 78 to 91, 14 values.
    for (i = 78; ; i++)
    {
      if (i >= 92)
        break;
      bytes[1093] = ((byte)i);
      if (sha1Prefix(bytes) == -1500251871)
        break;
    }
    // Index 1094 tries 110 to 127, 18 values.
    for (i = 110; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1094] = ((byte)i);
      if (sha1Prefix(bytes) == 1610863574)
        break;
    }
    // Index 1095 tries -41 to -13, 29 values.
    for (i = -41; ; i++)
    {
      if (i >= -12)
        break;
      bytes[1095] = ((byte)i);
      if (sha1Prefix(bytes) == -1426280782)
        break;
    }
    // Index 1096 tries 0 to 14, 15 values; the zero first try repeats index 1095's state and meets
    // a different constant.
    for (i = 0; ; i++)
    {
      if (i >= 15)
        break;
      bytes[1096] = ((byte)i);
      if (sha1Prefix(bytes) == -1174733451)
        break;
    }
    // Index 1097 tries -49 to -41, 9 values.
    for (i = -49; ; i++)
    {
      if (i >= -40)
        break;
      bytes[1097] = ((byte)i);
      if (sha1Prefix(bytes) == -2134333676)
        break;
    }
    // Index 1098 tries 123 to 127, five values.
    for (i = 123; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1098] = ((byte)i);
      if (sha1Prefix(bytes) == 1182399835)
        break;
    }
    // Index 1099 tries 71 to 88, 18 values.
    for (i = 71; ; i++)
    {
      if (i >= 89)
        break;
      bytes[1099] = ((byte)i);
      if (sha1Prefix(bytes) == 1498365672)
        break;
    }
    // Index 1100 tries 23 to 45, 23 values.
    for (i = 23; ; i++)
    {
      if (i >= 46)
        break;
      bytes[1100] = ((byte)i);
      if (sha1Prefix(bytes) == -1797999292)
        break;
    }
    // Index 1101 tries -54 to -32, 23 values.
    for (i = -54; ; i++)
    {
      if (i >= -31)
        break;
      bytes[1101] = ((byte)i);
      if (sha1Prefix(bytes) == 1214928497)
        break;
    }
    // Index 1102 tries -94 to -76, 19 values.
    for (i = -94; ; i++)
    {
      if (i >= -75)
        break;
      bytes[1102] = ((byte)i);
      if (sha1Prefix(bytes) == 619349297)
        break;
    }
    // Index 1103 tries 6 to 18, 13 values.
    for (i = 6; ; i++)
    {
      if (i >= 19)
        break;
      bytes[1103] = ((byte)i);
      if (sha1Prefix(bytes) == -1124942900)
        break;
    }
    // Index 1104 tries -18 to -1, 18 values.
    for (i = -18; ; i++)
    {
      if (i >= 0)
        break;
      bytes[1104] = ((byte)i);
      if (sha1Prefix(bytes) == 914142256)
        break;
    }
    // Index 1105 tries -66 to -51, 16 values.
    for (i = -66; ; i++)
    {
      if (i >= -50)
        break;
      bytes[1105] = ((byte)i);
      if (sha1Prefix(bytes) == 890771115)
        break;
    }
    // Index 1106 tries -45 to -38, 8 values.
    for (i = -45; ; i++)
    {
      if (i >= -37)
        break;
      bytes[1106] = ((byte)i);
      if (sha1Prefix(bytes) == 1134917398)
        break;
    }
    // Index 1107 tries -47 to -23, 25 values.
    for (i = -47; ; i++)
    {
      if (i >= -22)
        break;
      bytes[1107] = ((byte)i);
      if (sha1Prefix(bytes) == -1162795380)
        break;
    }
    // Index 1108 tries 39 to 57, 19 values.
    for (i = 39; ; i++)
    {
      if (i >= 58)
        break;
      bytes[1108] = ((byte)i);
      if (sha1Prefix(bytes) == -312369178)
        break;
    }
    // Index 1109 tries -68 to -49, 20 values.
    for (i = -68; ; i++)
    {
      if (i >= -48)
        break;
      bytes[1109] = ((byte)i);
      if (sha1Prefix(bytes) == 1700365556)
        break;
    }
    // Index 1110 tries 111 to 127, 17 values.
    for (i = 111; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1110] = ((byte)i);
      if (sha1Prefix(bytes) == 1920863292)
        break;
    }
    // Index 1111 tries 119 to 127, 9 values.
    for (i = 119; ; i++)
    {
      if (i >= 128)
        break;
      bytes[1111] = ((byte)i);
      if (sha1Prefix(bytes) == 1525901061)
        break;
    }
    // Index 1112 tries 101 to 107, 7 values.
    for (i = 101; ; i++)
    {
      if (i >= 108)
        break;
      bytes[1112] = ((byte)i);
      if (sha1Prefix(bytes) == -1456329237)
        break;
    }
    // Index 1113 tries -128 to -122, 7 values.
    for (i = -128; ; i++)
    {
      if (i >= -121)
        break;
      bytes[1113] = ((byte)i);
      if (sha1Prefix(bytes) == -2103884463)
        break;
    }
    // Index 1114 tries 0 to 29, 30 values; the zero first try repeats index 1113's state and meets
    // a different constant.
    for (i = 0; ; i++)
    {
      if (i >= 30)
        break;
      bytes[1114] = ((byte)i);
      if (sha1Prefix(bytes) == -1565515061)
        break;
    }
    // Index 1115 tries -65 to -41, 25 values.
    for (i = -65; ; i++)
    {
      if (i >= -40)
        break;
      bytes[1115] = ((byte)i);
      if (sha1Prefix(bytes) == 1391120565)
        break;
    }
    // Index 1116 tries -71 to -46, 26 values.
    for (i = -71; ; i++)
    {
      if (i >= -45)
        break;
      bytes[1116] = ((byte)i);
      if (sha1Prefix(bytes) == 871517601)
        break;
    }
    // Index 1117 tries -74 to -67, 8 values.
    for (i = -74; ; i++)
    {
      if (i >= -66)
        break;
      bytes[1117] = ((byte)i);
      if (sha1Prefix(bytes) == 1907642027)
        break;
    }
    // Index 1118 tries 52 to 79, 28 values.
    for (i = 52; ; i++)
    {
      if (i >= 80)
        break;
      bytes[1118] = ((byte)i);
      if (sha1Prefix(bytes) == 1035316472)
        break;
    }
    // Index 1119 tries -57 to -37, 21 values.
    for (i = -57; ; i++)
    {
      if (i >= -36)
        break;
      bytes[1119] = ((byte)i);
      if (sha1Prefix(bytes) == 323585687)
        break;
    }
    // Index 1120 tries -128 to -106, 23 values.
    for (i = -128; ; i++)
    {
      if (i >= -105)
        break;
      bytes[1120] = ((byte)i);
      if (sha1Prefix(bytes) == 843153114)
        break;
    }
    // Index 1121 tries 57 to 71, 15 values.
    for (i = 57; ; i++)
    {
      if (i >= 72)
        break;
      bytes[1121] = ((byte)i);
      if (sha1Prefix(bytes) == 121674774)
        break;
    }
    // Index 1122 tries -100 to -84, 17 values.
    for (i = -100; ; i++)
    {
      if (i >= -83)
        break;
      bytes[1122] = ((byte)i);
      if (sha1Prefix(bytes) == -1967889749)
        break;
    }
    // Index 1123 tries -83 to -68, 16 values.
    for (i = -83; ; i++)
    {
      if (i >= -67)
        break;
      bytes[1123] = ((byte)i);
      if (sha1Prefix(bytes) == 393901912)
        break;
    }
    // Index 1124 tries 116 to 126, 11 values.
    for (i = 116; ; i++)
    {
      if (i >= 127)
        break;
      bytes[1124] = ((byte)i);
      if (sha1Prefix(bytes) == 1889242507)
        break;
    }
    // Index 1125 tries 76 to 85, 10 values.
    for (i = 76; ; i++)
    {
      if (i >= 86)
        break;
      bytes[1125] = ((byte)i);
      if (sha1Prefix(bytes) == -949919541)
        break;
    }
    // Index 1126 tries -122 to -115, 8 values.
    for (i = -122; ; i++)
    {
      if (i >= -114)
        break;
      bytes[1126] = ((byte)i);
      if (sha1Prefix(bytes) == 980692435)
        break;
    }
    // Index 1127 tries 49 to 71, 23 values.
    for (i = 49; ; i++)
    {
      if (i >= 72)
        break;
      bytes[1127] = ((byte)i);
      if (sha1Prefix(bytes) == 686265521)
        break;
    }
    // Index 1128 tries -27 to -22, 6 values.
    for (i = -27; ; i++)
    {
      if (i >= -21)
        break;
      bytes[1128] = ((byte)i);
      if (sha1Prefix(bytes) == 150431258)
        break;
    }
    // Index 1129 tries -11 to 6, 18 values.
    for (i = -11; ; i++)
    {
      if (i >= 7)
        break;
      bytes[1129] = ((byte)i);
      if (sha1Prefix(bytes) == -592549023)
        break;
    }
    // Index 1130 tries -37 to -8, 30 values.
    for (i = -37; ; i++)
    {
      if (i >= -7)
        break;
      bytes[1130] = ((byte)i);
      if (sha1Prefix(bytes) == 1694339412)
        break;
    }
    // Index 1131 tries -101 to -72, 30 values.
    for (i = -101; ; i++)
    {
      if (i >= -71)
        break;
      bytes[1131] = ((byte)i);
      if (sha1Prefix(bytes) == 838478477)
        break;
    }
    // Index 1132 tries 15 to 28, 14 values; its constant recurs at the next index.
    for (i = 15; ; i++)
    {
      if (i >= 29)
        break;
      bytes[1132] = ((byte)i);
      if (sha1Prefix(bytes) == 1353767312)
        break;
    }
    // Index 1133 tries 0 to 11, 12 values, and zero comes first.
    for (i = 0; ; i++)
    {
      if (i >= 12)
        break;
      bytes[1133] = ((byte)i);
      // Same constant as index 1132. The very first candidate, 0, leaves the buffer exactly as
      // index 1132 matched it, so when the previous search matched this loop stops on its first
      // try.
      if (sha1Prefix(bytes) == 1353767312)
        break;
    }
    // Index 1134 tries 99 to 104, 6 values.
    for (i = 99; ; i++)
    {
      if (i >= 105)
        break;
      bytes[1134] = ((byte)i);
      if (sha1Prefix(bytes) == -1381233140)
        break;
    }
    // Index 1135 tries 48 to 66, 19 values.
    for (i = 48; ; i++)
    {
      if (i >= 67)
        break;
      bytes[1135] = ((byte)i);
      if (sha1Prefix(bytes) == -2145909890)
        break;
    }
    // Index 1136 tries 93 to 109, 17 values.
    for (i = 93; ; i++)
    {
      if (i >= 110)
        break;
      bytes[1136] = ((byte)i);
      if (sha1Prefix(bytes) == 1169446943)
        break;
    }
    // Index 1137 tries 99 to 117, 19 values.
    for (i = 99; ; i++)
    {
      if (i >= 118)
        break;
      bytes[1137] = ((byte)i);
      if (sha1Prefix(bytes) == 1796267333)
        break;
    }
    // Index 1138 tries 21 to 33, 13 values.
    for (i = 21; ; i++)
    {
      if (i >= 34)
        break;
      bytes[1138] = ((byte)i);
      if (sha1Prefix(bytes) == -664391573)
        break;
    }
    // Index 1139 tries -128 to -118, 11 values.
    for (i = -128; ; i++)
    {
      if (i >= -117)
        break;
      bytes[1139] = ((byte)i);
      if (sha1Prefix(bytes) == 1849296205)
        break;
    }
    // Index 1140 tries -51 to -37, 15 values.
    for (i = -51; ; i++)
    {
      if (i >= -36)
        break;
      bytes[1140] = ((byte)i);
      if (sha1Prefix(bytes) == -955855622)
        break;
    }
    // Index 1141 tries 100 to 112, 13 values.
    for (i = 100; ; i++)
    {
      if (i >= 113)
        break;
      bytes[1141] = ((byte)i);
      if (sha1Prefix(bytes) == -609612827)
        break;
    }
    // Index 1142 tries -12 to -3, 10 values.
    for (i = -12; ; i++)
    {
      if (i >= -2)
        break;
      bytes[1142] = ((byte)i);
      if (sha1Prefix(bytes) == 447933271)
        break;
    }
    // Index 1143 tries 25 to 47, 23 values.
    for (i = 25; ; i++)
    {
      if (i >= 48)
        break;
      bytes[1143] = ((byte)i);
      if (sha1Prefix(bytes) == 718754763)
        break;
    }
    // Index 1144 tries -68 to -53, 16 values.
    for (i = -68; ; i++)
    {
      if (i >= -52)
        break;
      bytes[1144] = ((byte)i);
      if (sha1Prefix(bytes) == -1251447507)
        break;
    }
    // Index 1145 tries -108 to -95, 14 values.
    for (i = -108; ; i++)
    {
      if (i >= -94)
        break;
      bytes[1145] = ((byte)i);
      if (sha1Prefix(bytes) == -1682318148)
        break;
    }
    // Index 1146 tries 104 to 126, 23 values.
    for (i = 104; ; i++)
    {
      if (i >= 127)
        break;
      bytes[1146] = ((byte)i);
      if (sha1Prefix(bytes) == 187104161)
        break;
    }
    // Index 1147 tries -31 to -12, 20 values.
    for (i = -31; ; i++)
    {
      if (i >= -11)
        break;
      bytes[1147] = ((byte)i);
      if (sha1Prefix(bytes) == 1122708083)
        break;
    }
    // Index 1148 tries -124 to -106, 19 values.
    for (i = -124; ; i++)
    {
      if (i >= -105)
        break;
      bytes[1148] = ((byte)i);
      if (sha1Prefix(bytes) == -1905340702)
        break;
    }
    // Index 1149 tries 79 to 92, 14 values.
    for (i = 79; ; i++)
    {
      if (i >= 93)
        break;
      bytes[1149] = ((byte)i);
      if (sha1Prefix(bytes) == -2077321114)
        break;
    }
    // Index 1150 tries -10 to 4, 15 values.
    for (i = -10; ; i++)
    {
      if (i >= 5)
        break;
      bytes[1150] = ((byte)i);
      if (sha1Prefix(bytes) == 966885308)
        break;
    }
    // Index 1151 tries -67 to -57, 11 values.
    for (i = -67; ; i++)
    {
      if (i >= -56)
        break;
      bytes[1151] = ((byte)i);
      if (sha1Prefix(bytes) == 2130446827)
        break;
    }
    // Index 1152 tries 75 to 93, 19 values.
    for (i = 75; ; i++)
    {
      if (i >= 94)
        break;
      bytes[1152] = ((byte)i);
      if (sha1Prefix(bytes) == -2142401404)
        break;
    }
    // Index 1153 tries 50 to 69, 20 values.
    for (i = 50; ; i++)
    {
      if (i >= 70)
        break;
      bytes[1153] = ((byte)i);
      if (sha1Prefix(bytes) == -974012099)
        break;
    }
    // Index 1154 tries -87 to -74, 14 values.
    for (i = -87; ; i++)
    {
      if (i >= -73)
        break;
      bytes[1154] = ((byte)i);
      if (sha1Prefix(bytes) == -462745999)
        break;
    }
    // Index 1155 tries 6 to 29, 24 values.
    for (i = 6; ; i++)
    {
      if (i >= 30)
        break;
      bytes[1155] = ((byte)i);
      if (sha1Prefix(bytes) == 211537631)
        break;
    }
    // Index 1156 tries 104 to 124, 21 values.
    for (i = 104; ; i++)
    {
      if (i >= 125)
        break;
      bytes[1156] = ((byte)i);
      if (sha1Prefix(bytes) == -1681597936)
        break;
    }
    // Index 1157 tries 65 to 81, 17 values.
    for (i = 65; ; i++)
    {
      if (i >= 82)
        break;
      bytes[1157] = ((byte)i);
      if (sha1Prefix(bytes) == -962763420)
        break;
    }
    // Index 1158 tries 61 to 79, 19 values.
    for (i = 61; ; i++)
    {
      if (i >= 80)
        break;
      bytes[1158] = ((byte)i);
      if (sha1Prefix(bytes) == 1545599537)
        break;
    }
    // Index 1159, the last position, tries 13 to 19, 7 values. Only here does the digest cover no
    // zero tail, so this constant checks the complete array as returned.
    for (i = 13; ; i++)
    {
      if (i >= 20)
        break;
      bytes[1159] = ((byte)i);
      if (sha1Prefix(bytes) == -1239456025)
        break;
    }
    // Returns the array that was filled in place. Nothing records whether each search matched, so
    // a search that ran out leaves its range's last value in the result and the caller gets no
    // signal.
    return bytes;
  }

  // First four bytes of the SHA-1 digest as a big-endian int; 0 if the digest is unavailable.
  public static int sha1Prefix(byte[] data)
  {
    // Any exception thrown by the lookup or the hashing below ends up in the catch and becomes 0.
    try
    {
      // The algorithm is looked up by the name "SHA1" on every call and a new instance is made
      // each time. Calls therefore share no digest state, and getAuthPack pays one lookup for
      // every candidate it tries.
      MessageDigest digest = MessageDigest.getInstance("SHA1");
      // digest() hashes the whole array in one pass and returns the 20-byte SHA-1 result; only its
      // first four bytes are used below.
      byte[] hash = digest.digest(data);
      // Masking with 0xFF stops each byte from sign-extending, and the shifts put the four bytes
      // in separate bit ranges, so + acts as bitwise or. Example: 0x12, 0x34, 0x56, 0x78 give
      // 0x12345678 = 305419896. A first byte of 0x80 or more sets bit 31 and yields a negative
      // int, so half of all prefixes, and many constants in getAuthPack, are negative.
      int i = ((hash[0] & 0xFF) << 24) + ((0xFF & hash[1]) << 16) + ((0xFF & hash[2]) << 8) + ((0xFF & hash[3]) << 0);
      return i;
    }
    catch (Exception e)
    {
      // No constant in getAuthPack is 0, so if hashing fails no search can match. Every loop then
      // runs to its bound and each byte keeps the last value of its range, still with no error
      // reported.
      return 0;
    }
  }
}
