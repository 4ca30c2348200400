package mix.data.globals;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class CountryCodes {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bglobals/country_codes.proto\u0012\u0007globals*\u00a3\u0011\n\u000fCountryCodeType\u0012\u0013\n\u000fUNKNOWN_COUNTRY\u0010\0\u0012\u0006\n\u0002AF\u0010\u0001\u0012\u0006\n\u0002AL\u0010\u0002\u0012\u0006\n\u0002AQ\u0010\u0003\u0012\u0006\n\u0002DZ\u0010\u0004\u0012\u0006\n\u0002AS\u0010\u0005\u0012\u0006\n\u0002AD\u0010\u0006\u0012\u0006\n\u0002AO\u0010\u0007\u0012\u0006\n\u0002AG\u0010\b\u0012\u0006\n\u0002AZ\u0010\t\u0012\u0006\n\u0002AR\u0010\n\u0012\u0006\n\u0002AU\u0010\u000b\u0012\u0006\n\u0002AT\u0010\f\u0012\u0006\n\u0002BS\u0010\r\u0012\u0006\n\u0002BH\u0010\u000e\u0012\u0006\n\u0002BD\u0010\u000f\u0012\u0006\n\u0002AM\u0010\u0010\u0012\u0006\n\u0002BB\u0010\u0011\u0012\u0006\n\u0002BE\u0010\u0012\u0012\u0006\n\u0002BM\u0010\u0013\u0012\u0006\n\u0002BT\u0010\u0014\u0012\u0006\n\u0002BO\u0010\u0015\u0012\u0006\n\u0002BA\u0010\u0016\u0012\u0006\n\u0002BW\u0010\u0017\u0012\u0006\n\u0002BV\u0010\u0018\u0012\u0006\n\u0002BR\u0010\u0019\u0012\u0006\n\u0002BZ\u0010\u001a\u0012\u0006\n\u0002IO\u0010\u001b\u0012\u0006\n\u0002SB\u0010\u001c\u0012\u0006\n\u0002VG\u0010\u001d\u0012\u0006\n\u0002BN\u0010\u001e\u0012\u0006\n\u0002BG\u0010\u001f\u0012\u0006\n\u0002MM\u0010 \u0012\u0006\n\u0002BI\u0010!\u0012\u0006\n\u0002BY\u0010\"\u0012\u0006\n\u0002KH\u0010#\u0012\u0006\n\u0002CM\u0010$\u0012\u0006\n\u0002CA\u0010%\u0012\u0006\n\u0002CV\u0010&\u0012\u0006\n\u0002KY\u0010'\u0012\u0006\n\u0002CF\u0010(\u0012\u0006\n\u0002LK\u0010)\u0012\u0006\n\u0002TD\u0010*\u0012\u0006\n\u0002CL\u0010+\u0012\u0006\n\u0002CN\u0010,\u0012\u0006\n\u0002TW\u0010-\u0012\u0006\n\u0002CX\u0010.\u0012\u0006\n\u0002CC\u0010/\u0012\u0006\n\u0002CO\u00100\u0012\u0006\n\u0002KM\u00101\u0012\u0006\n\u0002YT\u00102\u0012\u0006\n\u0002CG\u00103\u0012\u0006\n\u0002CD\u00104\u0012\u0006\n\u0002CK\u00105\u0012\u0006\n\u0002CR\u00106\u0012\u0006\n\u0002HR\u00107\u0012\u0006\n\u0002CU\u00108\u0012\u0006\n\u0002CY\u00109\u0012\u0006\n\u0002CZ\u0010:\u0012\u0006\n\u0002BJ\u0010;\u0012\u0006\n\u0002DK\u0010<\u0012\u0006\n\u0002DM\u0010=\u0012\u0006\n\u0002DO\u0010>\u0012\u0006\n\u0002EC\u0010?\u0012\u0006\n\u0002SV\u0010@\u0012\u0006\n\u0002GQ\u0010A\u0012\u0006\n\u0002ET\u0010B\u0012\u0006\n\u0002ER\u0010C\u0012\u0006\n\u0002EE\u0010D\u0012\u0006\n\u0002FO\u0010E\u0012\u0006\n\u0002FK\u0010F\u0012\u0006\n\u0002GS\u0010G\u0012\u0006\n\u0002FJ\u0010H\u0012\u0006\n\u0002FI\u0010I\u0012\u0006\n\u0002AX\u0010J\u0012\u0006\n\u0002FR\u0010K\u0012\u0006\n\u0002GF\u0010L\u0012\u0006\n\u0002PF\u0010M\u0012\u0006\n\u0002TF\u0010N\u0012\u0006\n\u0002DJ\u0010O\u0012\u0006\n\u0002GA\u0010P\u0012\u0006\n\u0002GE\u0010Q\u0012\u0006\n\u0002GM\u0010R\u0012\u0006\n\u0002PS\u0010S\u0012\u0006\n\u0002DE\u0010T\u0012\u0006\n\u0002GH\u0010U\u0012\u0006\n\u0002GI\u0010V\u0012\u0006\n\u0002KI\u0010W\u0012\u0006\n\u0002GR\u0010X\u0012\u0006\n\u0002GL\u0010Y\u0012\u0006\n\u0002GD\u0010Z\u0012\u0006\n\u0002GP\u0010[\u0012\u0006\n\u0002GU\u0010\\\u0012\u0006\n\u0002GT\u0010]\u0012\u0006\n\u0002GN\u0010^\u0012\u0006\n\u0002GY\u0010_\u0012\u0006\n\u0002HT\u0010`\u0012\u0006\n\u0002HM\u0010a\u0012\u0006\n\u0002VA\u0010b\u0012\u0006\n\u0002HN\u0010c\u0012\u0006\n\u0002HK\u0010d\u0012\u0006\n\u0002HU\u0010e\u0012\u0006\n\u0002IS\u0010f\u0012\u0006\n\u0002IN\u0010g\u0012\u0006\n\u0002ID\u0010h\u0012\u0006\n\u0002IR\u0010i\u0012\u0006\n\u0002IQ\u0010j\u0012\u0006\n\u0002IE\u0010k\u0012\u0006\n\u0002IL\u0010l\u0012\u0006\n\u0002IT\u0010m\u0012\u0006\n\u0002CI\u0010n\u0012\u0006\n\u0002JM\u0010o\u0012\u0006\n\u0002JP\u0010p\u0012\u0006\n\u0002KZ\u0010q\u0012\u0006\n\u0002JO\u0010r\u0012\u0006\n\u0002KE\u0010s\u0012\u0006\n\u0002KP\u0010t\u0012\u0006\n\u0002KR\u0010u\u0012\u0006\n\u0002KW\u0010v\u0012\u0006\n\u0002KG\u0010w\u0012\u0006\n\u0002LA\u0010x\u0012\u0006\n\u0002LB\u0010y\u0012\u0006\n\u0002LS\u0010z\u0012\u0006\n\u0002LV\u0010{\u0012\u0006\n\u0002LR\u0010|\u0012\u0006\n\u0002LY\u0010}\u0012\u0006\n\u0002LI\u0010~\u0012\u0006\n\u0002LT\u0010\u007f\u0012\u0007\n\u0002LU\u0010\u0080\u0001\u0012\u0007\n\u0002MO\u0010\u0081\u0001\u0012\u0007\n\u0002MG\u0010\u0082\u0001\u0012\u0007\n\u0002MW\u0010\u0083\u0001\u0012\u0007\n\u0002MY\u0010\u0084\u0001\u0012\u0007\n\u0002MV\u0010\u0085\u0001\u0012\u0007\n\u0002ML\u0010\u0086\u0001\u0012\u0007\n\u0002MT\u0010\u0087\u0001\u0012\u0007\n\u0002MQ\u0010\u0088\u0001\u0012\u0007\n\u0002MR\u0010\u0089\u0001\u0012\u0007\n\u0002MU\u0010\u008a\u0001\u0012\u0007\n\u0002MX\u0010\u008b\u0001\u0012\u0007\n\u0002MC\u0010\u008c\u0001\u0012\u0007\n\u0002MN\u0010\u008d\u0001\u0012\u0007\n\u0002MD\u0010\u008e\u0001\u0012\u0007\n\u0002ME\u0010\u008f\u0001\u0012\u0007\n\u0002MS\u0010\u0090\u0001\u0012\u0007\n\u0002MA\u0010\u0091\u0001\u0012\u0007\n\u0002MZ\u0010\u0092\u0001\u0012\u0007\n\u0002OM\u0010\u0093\u0001\u0012\u0007\n\u0002NA\u0010\u0094\u0001\u0012\u0007\n\u0002NR\u0010\u0095\u0001\u0012\u0007\n\u0002NP\u0010\u0096\u0001\u0012\u0007\n\u0002NL\u0010\u0097\u0001\u0012\u0007\n\u0002CW\u0010\u0098\u0001\u0012\u0007\n\u0002AW\u0010\u0099\u0001\u0012\u0007\n\u0002SX\u0010\u009a\u0001\u0012\u0007\n\u0002BQ\u0010\u009b\u0001\u0012\u0007\n\u0002NC\u0010\u009c\u0001\u0012\u0007\n\u0002VU\u0010\u009d\u0001\u0012\u0007\n\u0002NZ\u0010\u009e\u0001\u0012\u0007\n\u0002NI\u0010\u009f\u0001\u0012\u0007\n\u0002NE\u0010\u00a0\u0001\u0012\u0007\n\u0002NG\u0010\u00a1\u0001\u0012\u0007\n\u0002NU\u0010\u00a2\u0001\u0012\u0007\n\u0002NF\u0010\u00a3\u0001\u0012\u0007\n\u0002NO\u0010\u00a4\u0001\u0012\u0007\n\u0002MP\u0010\u00a5\u0001\u0012\u0007\n\u0002UM\u0010\u00a6\u0001\u0012\u0007\n\u0002FM\u0010\u00a7\u0001\u0012\u0007\n\u0002MH\u0010\u00a8\u0001\u0012\u0007\n\u0002PW\u0010\u00a9\u0001\u0012\u0007\n\u0002PK\u0010\u00aa\u0001\u0012\u0007\n\u0002PA\u0010\u00ab\u0001\u0012\u0007\n\u0002PG\u0010\u00ac\u0001\u0012\u0007\n\u0002PY\u0010\u00ad\u0001\u0012\u0007\n\u0002PE\u0010\u00ae\u0001\u0012\u0007\n\u0002PH\u0010\u00af\u0001\u0012\u0007\n\u0002PN\u0010\u00b0\u0001\u0012\u0007\n\u0002PL\u0010\u00b1\u0001\u0012\u0007\n\u0002PT\u0010\u00b2\u0001\u0012\u0007\n\u0002GW\u0010\u00b3\u0001\u0012\u0007\n\u0002TL\u0010\u00b4\u0001\u0012\u0007\n\u0002PR\u0010\u00b5\u0001\u0012\u0007\n\u0002QA\u0010\u00b6\u0001\u0012\u0007\n\u0002RE\u0010\u00b7\u0001\u0012\u0007\n\u0002RO\u0010\u00b8\u0001\u0012\u0007\n\u0002RU\u0010\u00b9\u0001\u0012\u0007\n\u0002RW\u0010\u00ba\u0001\u0012\u0007\n\u0002BL\u0010\u00bb\u0001\u0012\u0007\n\u0002SH\u0010\u00bc\u0001\u0012\u0007\n\u0002KN\u0010\u00bd\u0001\u0012\u0007\n\u0002AI\u0010\u00be\u0001\u0012\u0007\n\u0002LC\u0010\u00bf\u0001\u0012\u0007\n\u0002MF\u0010\u00c0\u0001\u0012\u0007\n\u0002PM\u0010\u00c1\u0001\u0012\u0007\n\u0002VC\u0010\u00c2\u0001\u0012\u0007\n\u0002SM\u0010\u00c3\u0001\u0012\u0007\n\u0002ST\u0010\u00c4\u0001\u0012\u0007\n\u0002SA\u0010\u00c5\u0001\u0012\u0007\n\u0002SN\u0010\u00c6\u0001\u0012\u0007\n\u0002RS\u0010\u00c7\u0001\u0012\u0007\n\u0002SC\u0010\u00c8\u0001\u0012\u0007\n\u0002SL\u0010\u00c9\u0001\u0012\u0007\n\u0002SG\u0010\u00ca\u0001\u0012\u0007\n\u0002SK\u0010\u00cb\u0001\u0012\u0007\n\u0002VN\u0010\u00cc\u0001\u0012\u0007\n\u0002SI\u0010\u00cd\u0001\u0012\u0007\n\u0002SO\u0010\u00ce\u0001\u0012\u0007\n\u0002ZA\u0010\u00cf\u0001\u0012\u0007\n\u0002ZW\u0010\u00d0\u0001\u0012\u0007\n\u0002ES\u0010\u00d1\u0001\u0012\u0007\n\u0002SS\u0010\u00d2\u0001\u0012\u0007\n\u0002SD\u0010\u00d3\u0001\u0012\u0007\n\u0002EH\u0010\u00d4\u0001\u0012\u0007\n\u0002SR\u0010\u00d5\u0001\u0012\u0007\n\u0002SJ\u0010\u00d6\u0001\u0012\u0007\n\u0002SZ\u0010\u00d7\u0001\u0012\u0007\n\u0002SE\u0010\u00d8\u0001\u0012\u0007\n\u0002CH\u0010\u00d9\u0001\u0012\u0007\n\u0002SY\u0010\u00da\u0001\u0012\u0007\n\u0002TJ\u0010\u00db\u0001\u0012\u0007\n\u0002TH\u0010\u00dc\u0001\u0012\u0007\n\u0002TG\u0010\u00dd\u0001\u0012\u0007\n\u0002TK\u0010\u00de\u0001\u0012\u0007\n\u0002TO\u0010\u00df\u0001\u0012\u0007\n\u0002TT\u0010\u00e0\u0001\u0012\u0007\n\u0002AE\u0010\u00e1\u0001\u0012\u0007\n\u0002TN\u0010\u00e2\u0001\u0012\u0007\n\u0002TR\u0010\u00e3\u0001\u0012\u0007\n\u0002TM\u0010\u00e4\u0001\u0012\u0007\n\u0002TC\u0010\u00e5\u0001\u0012\u0007\n\u0002TV\u0010\u00e6\u0001\u0012\u0007\n\u0002UG\u0010\u00e7\u0001\u0012\u0007\n\u0002UA\u0010\u00e8\u0001\u0012\u0007\n\u0002MK\u0010\u00e9\u0001\u0012\u0007\n\u0002EG\u0010\u00ea\u0001\u0012\u0007\n\u0002GB\u0010\u00eb\u0001\u0012\u0007\n\u0002GG\u0010\u00ec\u0001\u0012\u0007\n\u0002JE\u0010\u00ed\u0001\u0012\u0007\n\u0002IM\u0010\u00ee\u0001\u0012\u0007\n\u0002TZ\u0010\u00ef\u0001\u0012\u0007\n\u0002US\u0010\u00f0\u0001\u0012\u0007\n\u0002VI\u0010\u00f1\u0001\u0012\u0007\n\u0002BF\u0010\u00f2\u0001\u0012\u0007\n\u0002UY\u0010\u00f3\u0001\u0012\u0007\n\u0002UZ\u0010\u00f4\u0001\u0012\u0007\n\u0002VE\u0010\u00f5\u0001\u0012\u0007\n\u0002WF\u0010\u00f6\u0001\u0012\u0007\n\u0002WS\u0010\u00f7\u0001\u0012\u0007\n\u0002YE\u0010\u00f8\u0001\u0012\u0007\n\u0002ZM\u0010\u00f9\u0001\u0012\u0007\n\u0002A1\u0010\u00fa\u0001\u0012\u0007\n\u0002A2\u0010\u00fb\u0001\u0012\u0007\n\u0002O1\u0010\u00fc\u0001\u0012\u0007\n\u0002AP\u0010\u00fd\u0001\u0012\u0007\n\u0002EU\u0010\u00fe\u0001\u0012\f\n\u0007PRIVATE\u0010\u00ff\u0001B'\n\u0010mix.data.globalsZ\u000epbmsgs/globals\u00ba\u0002\u0002PBb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private CountryCodes() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        CountryCodes.registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    // The proto file declares no extensions.
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static enum CountryCodeType
    implements ProtocolMessageEnum {
        UNKNOWN_COUNTRY(0), 
        AF(1), 
        AL(2), 
        AQ(3), 
        DZ(4), 
        AS(5), 
        AD(6), 
        AO(7), 
        AG(8), 
        AZ(9), 
        AR(10), 
        AU(11), 
        AT(12), 
        BS(13), 
        BH(14), 
        BD(15), 
        AM(16), 
        BB(17), 
        BE(18), 
        BM(19), 
        BT(20), 
        BO(21), 
        BA(22), 
        BW(23), 
        BV(24), 
        BR(25), 
        BZ(26), 
        IO(27), 
        SB(28), 
        VG(29), 
        BN(30), 
        BG(31), 
        MM(32), 
        BI(33), 
        BY(34), 
        KH(35), 
        CM(36), 
        CA(37), 
        CV(38), 
        KY(39), 
        CF(40), 
        LK(41), 
        TD(42), 
        CL(43), 
        CN(44), 
        TW(45), 
        CX(46), 
        CC(47), 
        CO(48), 
        KM(49), 
        YT(50), 
        CG(51), 
        CD(52), 
        CK(53), 
        CR(54), 
        HR(55), 
        CU(56), 
        CY(57), 
        CZ(58), 
        BJ(59), 
        DK(60), 
        DM(61), 
        DO(62), 
        EC(63), 
        SV(64), 
        GQ(65), 
        ET(66), 
        ER(67), 
        EE(68), 
        FO(69), 
        FK(70), 
        GS(71), 
        FJ(72), 
        FI(73), 
        AX(74), 
        FR(75), 
        GF(76), 
        PF(77), 
        TF(78), 
        DJ(79), 
        GA(80), 
        GE(81), 
        GM(82), 
        PS(83), 
        DE(84), 
        GH(85), 
        GI(86), 
        KI(87), 
        GR(88), 
        GL(89), 
        GD(90), 
        GP(91), 
        GU(92), 
        GT(93), 
        GN(94), 
        GY(95), 
        HT(96), 
        HM(97), 
        VA(98), 
        HN(99), 
        HK(100), 
        HU(101), 
        IS(102), 
        IN(103), 
        ID(104), 
        IR(105), 
        IQ(106), 
        IE(107), 
        IL(108), 
        IT(109), 
        CI(110), 
        JM(111), 
        JP(112), 
        KZ(113), 
        JO(114), 
        KE(115), 
        KP(116), 
        KR(117), 
        KW(118), 
        KG(119), 
        LA(120), 
        LB(121), 
        LS(122), 
        LV(123), 
        LR(124), 
        LY(125), 
        LI(126), 
        LT(127), 
        LU(128), 
        MO(129), 
        MG(130), 
        MW(131), 
        MY(132), 
        MV(133), 
        ML(134), 
        MT(135), 
        MQ(136), 
        MR(137), 
        MU(138), 
        MX(139), 
        MC(140), 
        MN(141), 
        MD(142), 
        ME(143), 
        MS(144), 
        MA(145), 
        MZ(146), 
        OM(147), 
        NA(148), 
        NR(149), 
        NP(150), 
        NL(151), 
        CW(152), 
        AW(153), 
        SX(154), 
        BQ(155), 
        NC(156), 
        VU(157), 
        NZ(158), 
        NI(159), 
        NE(160), 
        NG(161), 
        NU(162), 
        NF(163), 
        NO(164), 
        MP(165), 
        UM(166), 
        FM(167), 
        MH(168), 
        PW(169), 
        PK(170), 
        PA(171), 
        PG(172), 
        PY(173), 
        PE(174), 
        PH(175), 
        PN(176), 
        PL(177), 
        PT(178), 
        GW(179), 
        TL(180), 
        PR(181), 
        QA(182), 
        RE(183), 
        RO(184), 
        RU(185), 
        RW(186), 
        BL(187), 
        SH(188), 
        KN(189), 
        AI(190), 
        LC(191), 
        MF(192), 
        PM(193), 
        VC(194), 
        SM(195), 
        ST(196), 
        SA(197), 
        SN(198), 
        RS(199), 
        SC(200), 
        SL(201), 
        SG(202), 
        SK(203), 
        VN(204), 
        SI(205), 
        SO(206), 
        ZA(207), 
        ZW(208), 
        ES(209), 
        SS(210), 
        SD(211), 
        EH(212), 
        SR(213), 
        SJ(214), 
        SZ(215), 
        SE(216), 
        CH(217), 
        SY(218), 
        TJ(219), 
        TH(220), 
        TG(221), 
        TK(222), 
        TO(223), 
        TT(224), 
        AE(225), 
        TN(226), 
        TR(227), 
        TM(228), 
        TC(229), 
        TV(230), 
        UG(231), 
        UA(232), 
        MK(233), 
        EG(234), 
        GB(235), 
        GG(236), 
        JE(237), 
        IM(238), 
        TZ(239), 
        US(240), 
        VI(241), 
        BF(242), 
        UY(243), 
        UZ(244), 
        VE(245), 
        WF(246), 
        WS(247), 
        YE(248), 
        ZM(249), 
        A1(250), 
        A2(251), 
        O1(252), 
        AP(253), 
        EU(254), 
        PRIVATE(255), 
        UNRECOGNIZED(-1);
        
        public static final int UNKNOWN_COUNTRY_VALUE = 0;
        public static final int AF_VALUE = 1;
        public static final int AL_VALUE = 2;
        public static final int AQ_VALUE = 3;
        public static final int DZ_VALUE = 4;
        public static final int AS_VALUE = 5;
        public static final int AD_VALUE = 6;
        public static final int AO_VALUE = 7;
        public static final int AG_VALUE = 8;
        public static final int AZ_VALUE = 9;
        public static final int AR_VALUE = 10;
        public static final int AU_VALUE = 11;
        public static final int AT_VALUE = 12;
        public static final int BS_VALUE = 13;
        public static final int BH_VALUE = 14;
        public static final int BD_VALUE = 15;
        public static final int AM_VALUE = 16;
        public static final int BB_VALUE = 17;
        public static final int BE_VALUE = 18;
        public static final int BM_VALUE = 19;
        public static final int BT_VALUE = 20;
        public static final int BO_VALUE = 21;
        public static final int BA_VALUE = 22;
        public static final int BW_VALUE = 23;
        public static final int BV_VALUE = 24;
        public static final int BR_VALUE = 25;
        public static final int BZ_VALUE = 26;
        public static final int IO_VALUE = 27;
        public static final int SB_VALUE = 28;
        public static final int VG_VALUE = 29;
        public static final int BN_VALUE = 30;
        public static final int BG_VALUE = 31;
        public static final int MM_VALUE = 32;
        public static final int BI_VALUE = 33;
        public static final int BY_VALUE = 34;
        public static final int KH_VALUE = 35;
        public static final int CM_VALUE = 36;
        public static final int CA_VALUE = 37;
        public static final int CV_VALUE = 38;
        public static final int KY_VALUE = 39;
        public static final int CF_VALUE = 40;
        public static final int LK_VALUE = 41;
        public static final int TD_VALUE = 42;
        public static final int CL_VALUE = 43;
        public static final int CN_VALUE = 44;
        public static final int TW_VALUE = 45;
        public static final int CX_VALUE = 46;
        public static final int CC_VALUE = 47;
        public static final int CO_VALUE = 48;
        public static final int KM_VALUE = 49;
        public static final int YT_VALUE = 50;
        public static final int CG_VALUE = 51;
        public static final int CD_VALUE = 52;
        public static final int CK_VALUE = 53;
        public static final int CR_VALUE = 54;
        public static final int HR_VALUE = 55;
        public static final int CU_VALUE = 56;
        public static final int CY_VALUE = 57;
        public static final int CZ_VALUE = 58;
        public static final int BJ_VALUE = 59;
        public static final int DK_VALUE = 60;
        public static final int DM_VALUE = 61;
        public static final int DO_VALUE = 62;
        public static final int EC_VALUE = 63;
        public static final int SV_VALUE = 64;
        public static final int GQ_VALUE = 65;
        public static final int ET_VALUE = 66;
        public static final int ER_VALUE = 67;
        public static final int EE_VALUE = 68;
        public static final int FO_VALUE = 69;
        public static final int FK_VALUE = 70;
        public static final int GS_VALUE = 71;
        public static final int FJ_VALUE = 72;
        public static final int FI_VALUE = 73;
        public static final int AX_VALUE = 74;
        public static final int FR_VALUE = 75;
        public static final int GF_VALUE = 76;
        public static final int PF_VALUE = 77;
        public static final int TF_VALUE = 78;
        public static final int DJ_VALUE = 79;
        public static final int GA_VALUE = 80;
        public static final int GE_VALUE = 81;
        public static final int GM_VALUE = 82;
        public static final int PS_VALUE = 83;
        public static final int DE_VALUE = 84;
        public static final int GH_VALUE = 85;
        public static final int GI_VALUE = 86;
        public static final int KI_VALUE = 87;
        public static final int GR_VALUE = 88;
        public static final int GL_VALUE = 89;
        public static final int GD_VALUE = 90;
        public static final int GP_VALUE = 91;
        public static final int GU_VALUE = 92;
        public static final int GT_VALUE = 93;
        public static final int GN_VALUE = 94;
        public static final int GY_VALUE = 95;
        public static final int HT_VALUE = 96;
        public static final int HM_VALUE = 97;
        public static final int VA_VALUE = 98;
        public static final int HN_VALUE = 99;
        public static final int HK_VALUE = 100;
        public static final int HU_VALUE = 101;
        public static final int IS_VALUE = 102;
        public static final int IN_VALUE = 103;
        public static final int ID_VALUE = 104;
        public static final int IR_VALUE = 105;
        public static final int IQ_VALUE = 106;
        public static final int IE_VALUE = 107;
        public static final int IL_VALUE = 108;
        public static final int IT_VALUE = 109;
        public static final int CI_VALUE = 110;
        public static final int JM_VALUE = 111;
        public static final int JP_VALUE = 112;
        public static final int KZ_VALUE = 113;
        public static final int JO_VALUE = 114;
        public static final int KE_VALUE = 115;
        public static final int KP_VALUE = 116;
        public static final int KR_VALUE = 117;
        public static final int KW_VALUE = 118;
        public static final int KG_VALUE = 119;
        public static final int LA_VALUE = 120;
        public static final int LB_VALUE = 121;
        public static final int LS_VALUE = 122;
        public static final int LV_VALUE = 123;
        public static final int LR_VALUE = 124;
        public static final int LY_VALUE = 125;
        public static final int LI_VALUE = 126;
        public static final int LT_VALUE = 127;
        public static final int LU_VALUE = 128;
        public static final int MO_VALUE = 129;
        public static final int MG_VALUE = 130;
        public static final int MW_VALUE = 131;
        public static final int MY_VALUE = 132;
        public static final int MV_VALUE = 133;
        public static final int ML_VALUE = 134;
        public static final int MT_VALUE = 135;
        public static final int MQ_VALUE = 136;
        public static final int MR_VALUE = 137;
        public static final int MU_VALUE = 138;
        public static final int MX_VALUE = 139;
        public static final int MC_VALUE = 140;
        public static final int MN_VALUE = 141;
        public static final int MD_VALUE = 142;
        public static final int ME_VALUE = 143;
        public static final int MS_VALUE = 144;
        public static final int MA_VALUE = 145;
        public static final int MZ_VALUE = 146;
        public static final int OM_VALUE = 147;
        public static final int NA_VALUE = 148;
        public static final int NR_VALUE = 149;
        public static final int NP_VALUE = 150;
        public static final int NL_VALUE = 151;
        public static final int CW_VALUE = 152;
        public static final int AW_VALUE = 153;
        public static final int SX_VALUE = 154;
        public static final int BQ_VALUE = 155;
        public static final int NC_VALUE = 156;
        public static final int VU_VALUE = 157;
        public static final int NZ_VALUE = 158;
        public static final int NI_VALUE = 159;
        public static final int NE_VALUE = 160;
        public static final int NG_VALUE = 161;
        public static final int NU_VALUE = 162;
        public static final int NF_VALUE = 163;
        public static final int NO_VALUE = 164;
        public static final int MP_VALUE = 165;
        public static final int UM_VALUE = 166;
        public static final int FM_VALUE = 167;
        public static final int MH_VALUE = 168;
        public static final int PW_VALUE = 169;
        public static final int PK_VALUE = 170;
        public static final int PA_VALUE = 171;
        public static final int PG_VALUE = 172;
        public static final int PY_VALUE = 173;
        public static final int PE_VALUE = 174;
        public static final int PH_VALUE = 175;
        public static final int PN_VALUE = 176;
        public static final int PL_VALUE = 177;
        public static final int PT_VALUE = 178;
        public static final int GW_VALUE = 179;
        public static final int TL_VALUE = 180;
        public static final int PR_VALUE = 181;
        public static final int QA_VALUE = 182;
        public static final int RE_VALUE = 183;
        public static final int RO_VALUE = 184;
        public static final int RU_VALUE = 185;
        public static final int RW_VALUE = 186;
        public static final int BL_VALUE = 187;
        public static final int SH_VALUE = 188;
        public static final int KN_VALUE = 189;
        public static final int AI_VALUE = 190;
        public static final int LC_VALUE = 191;
        public static final int MF_VALUE = 192;
        public static final int PM_VALUE = 193;
        public static final int VC_VALUE = 194;
        public static final int SM_VALUE = 195;
        public static final int ST_VALUE = 196;
        public static final int SA_VALUE = 197;
        public static final int SN_VALUE = 198;
        public static final int RS_VALUE = 199;
        public static final int SC_VALUE = 200;
        public static final int SL_VALUE = 201;
        public static final int SG_VALUE = 202;
        public static final int SK_VALUE = 203;
        public static final int VN_VALUE = 204;
        public static final int SI_VALUE = 205;
        public static final int SO_VALUE = 206;
        public static final int ZA_VALUE = 207;
        public static final int ZW_VALUE = 208;
        public static final int ES_VALUE = 209;
        public static final int SS_VALUE = 210;
        public static final int SD_VALUE = 211;
        public static final int EH_VALUE = 212;
        public static final int SR_VALUE = 213;
        public static final int SJ_VALUE = 214;
        public static final int SZ_VALUE = 215;
        public static final int SE_VALUE = 216;
        public static final int CH_VALUE = 217;
        public static final int SY_VALUE = 218;
        public static final int TJ_VALUE = 219;
        public static final int TH_VALUE = 220;
        public static final int TG_VALUE = 221;
        public static final int TK_VALUE = 222;
        public static final int TO_VALUE = 223;
        public static final int TT_VALUE = 224;
        public static final int AE_VALUE = 225;
        public static final int TN_VALUE = 226;
        public static final int TR_VALUE = 227;
        public static final int TM_VALUE = 228;
        public static final int TC_VALUE = 229;
        public static final int TV_VALUE = 230;
        public static final int UG_VALUE = 231;
        public static final int UA_VALUE = 232;
        public static final int MK_VALUE = 233;
        public static final int EG_VALUE = 234;
        public static final int GB_VALUE = 235;
        public static final int GG_VALUE = 236;
        public static final int JE_VALUE = 237;
        public static final int IM_VALUE = 238;
        public static final int TZ_VALUE = 239;
        public static final int US_VALUE = 240;
        public static final int VI_VALUE = 241;
        public static final int BF_VALUE = 242;
        public static final int UY_VALUE = 243;
        public static final int UZ_VALUE = 244;
        public static final int VE_VALUE = 245;
        public static final int WF_VALUE = 246;
        public static final int WS_VALUE = 247;
        public static final int YE_VALUE = 248;
        public static final int ZM_VALUE = 249;
        public static final int A1_VALUE = 250;
        public static final int A2_VALUE = 251;
        public static final int O1_VALUE = 252;
        public static final int AP_VALUE = 253;
        public static final int EU_VALUE = 254;
        public static final int PRIVATE_VALUE = 255;
        private static final Internal.EnumLiteMap<CountryCodeType> internalValueMap = new Internal.EnumLiteMap<CountryCodeType>(){

            public CountryCodeType findValueByNumber(int n) {
                return CountryCodeType.forNumber(n);
            }
        };
        private static final CountryCodeType[] VALUES;
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static CountryCodeType valueOf(int n) {
            return CountryCodeType.forNumber(n);
        }

        public static CountryCodeType forNumber(int n) {
            switch (n) {
                case 0: {
                    return UNKNOWN_COUNTRY;
                }
                case 1: {
                    return AF;
                }
                case 2: {
                    return AL;
                }
                case 3: {
                    return AQ;
                }
                case 4: {
                    return DZ;
                }
                case 5: {
                    return AS;
                }
                case 6: {
                    return AD;
                }
                case 7: {
                    return AO;
                }
                case 8: {
                    return AG;
                }
                case 9: {
                    return AZ;
                }
                case 10: {
                    return AR;
                }
                case 11: {
                    return AU;
                }
                case 12: {
                    return AT;
                }
                case 13: {
                    return BS;
                }
                case 14: {
                    return BH;
                }
                case 15: {
                    return BD;
                }
                case 16: {
                    return AM;
                }
                case 17: {
                    return BB;
                }
                case 18: {
                    return BE;
                }
                case 19: {
                    return BM;
                }
                case 20: {
                    return BT;
                }
                case 21: {
                    return BO;
                }
                case 22: {
                    return BA;
                }
                case 23: {
                    return BW;
                }
                case 24: {
                    return BV;
                }
                case 25: {
                    return BR;
                }
                case 26: {
                    return BZ;
                }
                case 27: {
                    return IO;
                }
                case 28: {
                    return SB;
                }
                case 29: {
                    return VG;
                }
                case 30: {
                    return BN;
                }
                case 31: {
                    return BG;
                }
                case 32: {
                    return MM;
                }
                case 33: {
                    return BI;
                }
                case 34: {
                    return BY;
                }
                case 35: {
                    return KH;
                }
                case 36: {
                    return CM;
                }
                case 37: {
                    return CA;
                }
                case 38: {
                    return CV;
                }
                case 39: {
                    return KY;
                }
                case 40: {
                    return CF;
                }
                case 41: {
                    return LK;
                }
                case 42: {
                    return TD;
                }
                case 43: {
                    return CL;
                }
                case 44: {
                    return CN;
                }
                case 45: {
                    return TW;
                }
                case 46: {
                    return CX;
                }
                case 47: {
                    return CC;
                }
                case 48: {
                    return CO;
                }
                case 49: {
                    return KM;
                }
                case 50: {
                    return YT;
                }
                case 51: {
                    return CG;
                }
                case 52: {
                    return CD;
                }
                case 53: {
                    return CK;
                }
                case 54: {
                    return CR;
                }
                case 55: {
                    return HR;
                }
                case 56: {
                    return CU;
                }
                case 57: {
                    return CY;
                }
                case 58: {
                    return CZ;
                }
                case 59: {
                    return BJ;
                }
                case 60: {
                    return DK;
                }
                case 61: {
                    return DM;
                }
                case 62: {
                    return DO;
                }
                case 63: {
                    return EC;
                }
                case 64: {
                    return SV;
                }
                case 65: {
                    return GQ;
                }
                case 66: {
                    return ET;
                }
                case 67: {
                    return ER;
                }
                case 68: {
                    return EE;
                }
                case 69: {
                    return FO;
                }
                case 70: {
                    return FK;
                }
                case 71: {
                    return GS;
                }
                case 72: {
                    return FJ;
                }
                case 73: {
                    return FI;
                }
                case 74: {
                    return AX;
                }
                case 75: {
                    return FR;
                }
                case 76: {
                    return GF;
                }
                case 77: {
                    return PF;
                }
                case 78: {
                    return TF;
                }
                case 79: {
                    return DJ;
                }
                case 80: {
                    return GA;
                }
                case 81: {
                    return GE;
                }
                case 82: {
                    return GM;
                }
                case 83: {
                    return PS;
                }
                case 84: {
                    return DE;
                }
                case 85: {
                    return GH;
                }
                case 86: {
                    return GI;
                }
                case 87: {
                    return KI;
                }
                case 88: {
                    return GR;
                }
                case 89: {
                    return GL;
                }
                case 90: {
                    return GD;
                }
                case 91: {
                    return GP;
                }
                case 92: {
                    return GU;
                }
                case 93: {
                    return GT;
                }
                case 94: {
                    return GN;
                }
                case 95: {
                    return GY;
                }
                case 96: {
                    return HT;
                }
                case 97: {
                    return HM;
                }
                case 98: {
                    return VA;
                }
                case 99: {
                    return HN;
                }
                case 100: {
                    return HK;
                }
                case 101: {
                    return HU;
                }
                case 102: {
                    return IS;
                }
                case 103: {
                    return IN;
                }
                case 104: {
                    return ID;
                }
                case 105: {
                    return IR;
                }
                case 106: {
                    return IQ;
                }
                case 107: {
                    return IE;
                }
                case 108: {
                    return IL;
                }
                case 109: {
                    return IT;
                }
                case 110: {
                    return CI;
                }
                case 111: {
                    return JM;
                }
                case 112: {
                    return JP;
                }
                case 113: {
                    return KZ;
                }
                case 114: {
                    return JO;
                }
                case 115: {
                    return KE;
                }
                case 116: {
                    return KP;
                }
                case 117: {
                    return KR;
                }
                case 118: {
                    return KW;
                }
                case 119: {
                    return KG;
                }
                case 120: {
                    return LA;
                }
                case 121: {
                    return LB;
                }
                case 122: {
                    return LS;
                }
                case 123: {
                    return LV;
                }
                case 124: {
                    return LR;
                }
                case 125: {
                    return LY;
                }
                case 126: {
                    return LI;
                }
                case 127: {
                    return LT;
                }
                case 128: {
                    return LU;
                }
                case 129: {
                    return MO;
                }
                case 130: {
                    return MG;
                }
                case 131: {
                    return MW;
                }
                case 132: {
                    return MY;
                }
                case 133: {
                    return MV;
                }
                case 134: {
                    return ML;
                }
                case 135: {
                    return MT;
                }
                case 136: {
                    return MQ;
                }
                case 137: {
                    return MR;
                }
                case 138: {
                    return MU;
                }
                case 139: {
                    return MX;
                }
                case 140: {
                    return MC;
                }
                case 141: {
                    return MN;
                }
                case 142: {
                    return MD;
                }
                case 143: {
                    return ME;
                }
                case 144: {
                    return MS;
                }
                case 145: {
                    return MA;
                }
                case 146: {
                    return MZ;
                }
                case 147: {
                    return OM;
                }
                case 148: {
                    return NA;
                }
                case 149: {
                    return NR;
                }
                case 150: {
                    return NP;
                }
                case 151: {
                    return NL;
                }
                case 152: {
                    return CW;
                }
                case 153: {
                    return AW;
                }
                case 154: {
                    return SX;
                }
                case 155: {
                    return BQ;
                }
                case 156: {
                    return NC;
                }
                case 157: {
                    return VU;
                }
                case 158: {
                    return NZ;
                }
                case 159: {
                    return NI;
                }
                case 160: {
                    return NE;
                }
                case 161: {
                    return NG;
                }
                case 162: {
                    return NU;
                }
                case 163: {
                    return NF;
                }
                case 164: {
                    return NO;
                }
                case 165: {
                    return MP;
                }
                case 166: {
                    return UM;
                }
                case 167: {
                    return FM;
                }
                case 168: {
                    return MH;
                }
                case 169: {
                    return PW;
                }
                case 170: {
                    return PK;
                }
                case 171: {
                    return PA;
                }
                case 172: {
                    return PG;
                }
                case 173: {
                    return PY;
                }
                case 174: {
                    return PE;
                }
                case 175: {
                    return PH;
                }
                case 176: {
                    return PN;
                }
                case 177: {
                    return PL;
                }
                case 178: {
                    return PT;
                }
                case 179: {
                    return GW;
                }
                case 180: {
                    return TL;
                }
                case 181: {
                    return PR;
                }
                case 182: {
                    return QA;
                }
                case 183: {
                    return RE;
                }
                case 184: {
                    return RO;
                }
                case 185: {
                    return RU;
                }
                case 186: {
                    return RW;
                }
                case 187: {
                    return BL;
                }
                case 188: {
                    return SH;
                }
                case 189: {
                    return KN;
                }
                case 190: {
                    return AI;
                }
                case 191: {
                    return LC;
                }
                case 192: {
                    return MF;
                }
                case 193: {
                    return PM;
                }
                case 194: {
                    return VC;
                }
                case 195: {
                    return SM;
                }
                case 196: {
                    return ST;
                }
                case 197: {
                    return SA;
                }
                case 198: {
                    return SN;
                }
                case 199: {
                    return RS;
                }
                case 200: {
                    return SC;
                }
                case 201: {
                    return SL;
                }
                case 202: {
                    return SG;
                }
                case 203: {
                    return SK;
                }
                case 204: {
                    return VN;
                }
                case 205: {
                    return SI;
                }
                case 206: {
                    return SO;
                }
                case 207: {
                    return ZA;
                }
                case 208: {
                    return ZW;
                }
                case 209: {
                    return ES;
                }
                case 210: {
                    return SS;
                }
                case 211: {
                    return SD;
                }
                case 212: {
                    return EH;
                }
                case 213: {
                    return SR;
                }
                case 214: {
                    return SJ;
                }
                case 215: {
                    return SZ;
                }
                case 216: {
                    return SE;
                }
                case 217: {
                    return CH;
                }
                case 218: {
                    return SY;
                }
                case 219: {
                    return TJ;
                }
                case 220: {
                    return TH;
                }
                case 221: {
                    return TG;
                }
                case 222: {
                    return TK;
                }
                case 223: {
                    return TO;
                }
                case 224: {
                    return TT;
                }
                case 225: {
                    return AE;
                }
                case 226: {
                    return TN;
                }
                case 227: {
                    return TR;
                }
                case 228: {
                    return TM;
                }
                case 229: {
                    return TC;
                }
                case 230: {
                    return TV;
                }
                case 231: {
                    return UG;
                }
                case 232: {
                    return UA;
                }
                case 233: {
                    return MK;
                }
                case 234: {
                    return EG;
                }
                case 235: {
                    return GB;
                }
                case 236: {
                    return GG;
                }
                case 237: {
                    return JE;
                }
                case 238: {
                    return IM;
                }
                case 239: {
                    return TZ;
                }
                case 240: {
                    return US;
                }
                case 241: {
                    return VI;
                }
                case 242: {
                    return BF;
                }
                case 243: {
                    return UY;
                }
                case 244: {
                    return UZ;
                }
                case 245: {
                    return VE;
                }
                case 246: {
                    return WF;
                }
                case 247: {
                    return WS;
                }
                case 248: {
                    return YE;
                }
                case 249: {
                    return ZM;
                }
                case 250: {
                    return A1;
                }
                case 251: {
                    return A2;
                }
                case 252: {
                    return O1;
                }
                case 253: {
                    return AP;
                }
                case 254: {
                    return EU;
                }
                case 255: {
                    return PRIVATE;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<CountryCodeType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return (Descriptors.EnumValueDescriptor)CountryCodeType.getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return CountryCodeType.getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)CountryCodes.getDescriptor().getEnumTypes().get(0);
        }

        public static CountryCodeType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != CountryCodeType.getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (enumValueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        private CountryCodeType(int n2) {
            this.value = n2;
        }

        static {
            VALUES = CountryCodeType.values();
        }
    }

}
