/*
 * Feeds a fixed table of string pairs into a ClassNameRegistry by calling putClassName once per
 * pair, each argument being a dotted name under "v.". The single static method takes the registry
 * from its caller and keeps nothing itself, so whatever the pairs build up lives only in the
 * registry that was passed in. Most pairs share the second value v.aqit, a small number point at
 * other names, and two point back at themselves. Keys are listed in plain string order, which
 * makes a missing or repeated entry easy to spot by eye.
 */
package app.ui;

/**
 * Has no fields and no instance logic; it serves only as a holder for the static initializer
 * below, so nothing here needs an instance to be created.
 */
public class UndoableClassNames {
    /**
     * Makes 223 putClassName calls in the written order and returns nothing. A null registry
     * throws NullPointerException on the very first call, before any pair is handed over. Nothing
     * checks whether the registry already holds a key, so calling this twice, or after another
     * initializer registered the same first name, passes the same pairs again and leaves the
     * outcome entirely to putClassName.
     */
    public static void initUndoable(ClassNameRegistry registry) {
        // Keys sort by character code rather than by length, so shorter names sit where their
        // letters place them: v.akw falls after v.aksq and before v.allj, and v.cwk falls after
        // v.cmsm. A new entry goes at its sorted place to keep the list searchable by eye.
        registry.putClassName("v.abaq", "v.aqit");
        registry.putClassName("v.abfa", "v.aqit");
        // One of three keys, with v.borx and v.fpg further down, whose second value is v.bego
        // instead of the common v.aqit.
        registry.putClassName("v.abfz", "v.bego");
        registry.putClassName("v.acfg", "v.aqit");
        registry.putClassName("v.adlp", "v.bham");
        // Both arguments are the same name here; v.gvp further down is the only other self-pair in
        // this method.
        registry.putClassName("v.adso", "v.adso");
        registry.putClassName("v.adzg", "v.aqit");
        registry.putClassName("v.aefq", "v.aqit");
        registry.putClassName("v.aels", "v.aqit");
        registry.putClassName("v.afcx", "v.aqit");
        registry.putClassName("v.afib", "v.aqit");
        registry.putClassName("v.afmu", "v.aqit");
        registry.putClassName("v.afpe", "v.aqit");
        registry.putClassName("v.afvm", "v.aqit");
        registry.putClassName("v.afyp", "v.aqit");
        registry.putClassName("v.agin", "v.aqit");
        registry.putClassName("v.ainq", "v.aqit");
        registry.putClassName("v.aiwq", "v.aqit");
        registry.putClassName("v.ajgi", "v.aqit");
        registry.putClassName("v.ajqm", "v.aqit");
        registry.putClassName("v.akad", "v.aqit");
        registry.putClassName("v.akfi", "v.aqit");
        registry.putClassName("v.akkl", "v.aqit");
        registry.putClassName("v.akkp", "v.aqit");
        registry.putClassName("v.aksq", "v.aqit");
        registry.putClassName("v.akw", "v.aqit");
        registry.putClassName("v.allj", "v.aqit");
        registry.putClassName("v.amuw", "v.aqit");
        registry.putClassName("v.amyu", "v.aqit");
        registry.putClassName("v.amyz", "v.aqit");
        registry.putClassName("v.anfd", "v.aqit");
        registry.putClassName("v.anjq", "v.aqit");
        registry.putClassName("v.anl", "v.aqit");
        registry.putClassName("v.anos", "v.aqit");
        registry.putClassName("v.aocp", "v.aqit");
        registry.putClassName("v.aopr", "v.aqit");
        registry.putClassName("v.aotz", "v.aqit");
        registry.putClassName("v.apge", "v.aqit");
        registry.putClassName("v.apwh", "v.aqit");
        registry.putClassName("v.apxq", "v.aqit");
        registry.putClassName("v.apzd", "v.aqit");
        registry.putClassName("v.aqa", "v.aqit");
        registry.putClassName("v.aqqp", "v.aqit");
        registry.putClassName("v.aqzr", "v.aqit");
        registry.putClassName("v.ardn", "v.aqit");
        registry.putClassName("v.arf", "v.aqit");
        registry.putClassName("v.ars", "v.aqit");
        registry.putClassName("v.aswt", "v.aqit");
        registry.putClassName("v.atbp", "v.aqit");
        registry.putClassName("v.atou", "v.aqit");
        registry.putClassName("v.atvv", "v.npm");
        registry.putClassName("v.atyx", "v.aqit");
        registry.putClassName("v.aunh", "v.aqit");
        registry.putClassName("v.ausk", "v.aqit");
        registry.putClassName("v.avke", "v.aqit");
        registry.putClassName("v.avll", "v.aqit");
        registry.putClassName("v.avnr", "v.aqit");
        registry.putClassName("v.avsz", "v.aqit");
        // v.avye and v.awzt, two lines apart, both take v.btad, and no other key in this table
        // uses that target.
        registry.putClassName("v.avye", "v.btad");
        registry.putClassName("v.awpl", "v.aqit");
        registry.putClassName("v.awzt", "v.btad");
        registry.putClassName("v.axaw", "v.aqit");
        registry.putClassName("v.axoz", "v.aqit");
        registry.putClassName("v.axzf", "v.aqit");
        registry.putClassName("v.ayek", "v.aqit");
        registry.putClassName("v.aypd", "v.aqit");
        registry.putClassName("v.ayub", "v.aqit");
        registry.putClassName("v.ayyg", "v.aqit");
        registry.putClassName("v.baas", "v.cchb");
        registry.putClassName("v.bapd", "v.aqit");
        registry.putClassName("v.bbha", "v.aqit");
        // v.bbos shares its target v.bwql with v.isc further down. Apart from v.bego, v.btad and
        // v.bwql, each target other than v.aqit occurs just once in this method, so changing one
        // of those lines affects a single key.
        registry.putClassName("v.bbos", "v.bwql");
        registry.putClassName("v.bbtg", "v.aqit");
        registry.putClassName("v.bccy", "v.aqit");
        registry.putClassName("v.bcin", "v.aqit");
        registry.putClassName("v.bdbj", "v.aqit");
        registry.putClassName("v.bdih", "v.aqit");
        registry.putClassName("v.bdkx", "v.aqit");
        registry.putClassName("v.bdym", "v.aqit");
        registry.putClassName("v.beor", "v.aqit");
        registry.putClassName("v.betc", "v.aqit");
        registry.putClassName("v.betr", "v.aqit");
        registry.putClassName("v.bfcy", "v.aqit");
        registry.putClassName("v.bftg", "v.aqit");
        registry.putClassName("v.bfzt", "v.aqit");
        registry.putClassName("v.bghs", "v.aqit");
        registry.putClassName("v.bghz", "v.aqit");
        registry.putClassName("v.bhwm", "v.aqit");
        registry.putClassName("v.biht", "v.aqit");
        registry.putClassName("v.bikw", "v.aqit");
        registry.putClassName("v.bioa", "v.aucn");
        registry.putClassName("v.biri", "v.aqit");
        registry.putClassName("v.biwo", "v.btci");
        registry.putClassName("v.bjcs", "v.aqit");
        registry.putClassName("v.bjjx", "v.aqit");
        registry.putClassName("v.bjld", "v.aqit");
        registry.putClassName("v.bjyx", "v.aqit");
        registry.putClassName("v.bkhp", "v.aqit");
        registry.putClassName("v.bko", "v.aqit");
        registry.putClassName("v.bkus", "v.aqit");
        registry.putClassName("v.bled", "v.aqit");
        registry.putClassName("v.blip", "v.aqit");
        registry.putClassName("v.blqu", "v.aqit");
        registry.putClassName("v.blyk", "v.aqit");
        registry.putClassName("v.bmd", "v.aqit");
        registry.putClassName("v.bmjt", "v.aqit");
        registry.putClassName("v.boad", "v.aqit");
        registry.putClassName("v.bohr", "v.aqit");
        registry.putClassName("v.boms", "v.aqit");
        registry.putClassName("v.borx", "v.bego");
        registry.putClassName("v.bpei", "v.aqit");
        registry.putClassName("v.bpws", "v.aqit");
        registry.putClassName("v.bqga", "v.aqit");
        registry.putClassName("v.bqiz", "v.aqit");
        // The three entries v.bqob, v.breq and v.bsap each carry a distinct target, with ordinary
        // v.aqit lines between them. A line edited by position must keep its own second value, not
        // its neighbour's.
        registry.putClassName("v.bqob", "v.clmn");
        registry.putClassName("v.bqvy", "v.aqit");
        registry.putClassName("v.breq", "v.axjv");
        registry.putClassName("v.bryk", "v.aqit");
        registry.putClassName("v.bsap", "v.aclf");
        registry.putClassName("v.bsti", "v.aqit");
        registry.putClassName("v.bszd", "v.aqit");
        registry.putClassName("v.btjf", "v.aqit");
        registry.putClassName("v.btru", "v.aqit");
        registry.putClassName("v.btsf", "v.aqit");
        registry.putClassName("v.buv", "v.aqit");
        registry.putClassName("v.buxd", "v.aqit");
        registry.putClassName("v.bvfc", "v.aqit");
        registry.putClassName("v.bvip", "v.aqit");
        registry.putClassName("v.bvkr", "v.aqit");
        registry.putClassName("v.bvmr", "v.aqit");
        registry.putClassName("v.bvrs", "v.aqit");
        registry.putClassName("v.bwdc", "v.aqit");
        registry.putClassName("v.bwls", "v.aqit");
        registry.putClassName("v.bwpn", "v.aqit");
        registry.putClassName("v.bxpv", "v.aqit");
        registry.putClassName("v.bxuu", "v.aqit");
        registry.putClassName("v.bywz", "v.aqit");
        registry.putClassName("v.byyk", "v.aqit");
        registry.putClassName("v.bzbx", "v.aqit");
        registry.putClassName("v.bzvt", "v.aqit");
        registry.putClassName("v.caht", "v.aqit");
        registry.putClassName("v.caxm", "v.aqit");
        registry.putClassName("v.cbnj", "v.aqit");
        registry.putClassName("v.ccac", "v.aqit");
        registry.putClassName("v.ccgx", "v.aqit");
        registry.putClassName("v.cdnb", "v.aqit");
        registry.putClassName("v.cdxn", "v.aqit");
        registry.putClassName("v.cemj", "v.aqit");
        registry.putClassName("v.cetl", "v.aqit");
        registry.putClassName("v.cfbb", "v.aqit");
        registry.putClassName("v.cfmw", "v.aqit");
        registry.putClassName("v.cfvv", "v.aqit");
        registry.putClassName("v.cgmk", "v.aqit");
        registry.putClassName("v.chds", "v.aqit");
        registry.putClassName("v.cifc", "v.boyu");
        registry.putClassName("v.cigf", "v.aqit");
        registry.putClassName("v.cilq", "v.aqit");
        registry.putClassName("v.cjjd", "v.aqit");
        registry.putClassName("v.cjjn", "v.aqit");
        registry.putClassName("v.cjyp", "v.aqit");
        registry.putClassName("v.ckhr", "v.aqit");
        registry.putClassName("v.clmo", "v.aqit");
        registry.putClassName("v.clnf", "v.aqit");
        registry.putClassName("v.cluc", "v.aqit");
        registry.putClassName("v.cmjt", "v.aqit");
        registry.putClassName("v.cmqx", "v.aqit");
        registry.putClassName("v.cmsm", "v.aqit");
        registry.putClassName("v.cwk", "v.aqit");
        registry.putClassName("v.dmp", "v.aqit");
        registry.putClassName("v.eto", "v.aqit");
        registry.putClassName("v.eyw", "v.aqit");
        registry.putClassName("v.fgv", "v.aqit");
        registry.putClassName("v.fja", "v.aqit");
        registry.putClassName("v.fpg", "v.bego");
        registry.putClassName("v.fvv", "v.aqit");
        registry.putClassName("v.gcf", "v.aqit");
        registry.putClassName("v.gf", "v.aqit");
        registry.putClassName("v.gnj", "v.aqit");
        // Self-pair: v.gvp is passed as both first and second name, matching v.adso near the top.
        registry.putClassName("v.gvp", "v.gvp");
        registry.putClassName("v.hcy", "v.aqit");
        registry.putClassName("v.hkx", "v.aqit");
        registry.putClassName("v.hpl", "v.aqit");
        registry.putClassName("v.igh", "v.aqit");
        registry.putClassName("v.imc", "v.aqit");
        registry.putClassName("v.isc", "v.bwql");
        registry.putClassName("v.itl", "v.aqit");
        registry.putClassName("v.jad", "v.aqit");
        registry.putClassName("v.jeu", "v.aqit");
        // v.jg is the only key in this method mapped to v.brid, the target used by nearly every
        // pair in initUndoable2 of UndoableClassNamesExtra.
        registry.putClassName("v.jg", "v.brid");
        registry.putClassName("v.jgy", "v.aqit");
        registry.putClassName("v.jsx", "v.aqit");
        registry.putClassName("v.jwl", "v.aqit");
        registry.putClassName("v.kpr", "v.aqit");
        registry.putClassName("v.ksp", "v.aqit");
        registry.putClassName("v.kxf", "v.aqit");
        registry.putClassName("v.lkp", "v.aqit");
        registry.putClassName("v.msn", "v.aqit");
        registry.putClassName("v.mti", "v.aqit");
        registry.putClassName("v.nah", "v.aqit");
        registry.putClassName("v.nfc", "v.aqit");
        registry.putClassName("v.ngo", "v.aqit");
        registry.putClassName("v.nuz", "v.aqit");
        registry.putClassName("v.qm", "v.aqit");
        registry.putClassName("v.qsm", "v.aqit");
        registry.putClassName("v.rgq", "v.aqit");
        registry.putClassName("v.rmz", "v.aqit");
        registry.putClassName("v.sii", "v.aqit");
        // v.skv to v.ahrd and v.vrw to v.cgso are the last two pairs whose target differs from
        // v.aqit; every pair after v.vrw uses v.aqit.
        registry.putClassName("v.skv", "v.ahrd");
        registry.putClassName("v.suk", "v.aqit");
        registry.putClassName("v.teu", "v.aqit");
        registry.putClassName("v.tig", "v.aqit");
        registry.putClassName("v.udf", "v.aqit");
        registry.putClassName("v.uvz", "v.aqit");
        registry.putClassName("v.vrw", "v.cgso");
        registry.putClassName("v.wqn", "v.aqit");
        registry.putClassName("v.xaz", "v.aqit");
        registry.putClassName("v.xwf", "v.aqit");
        registry.putClassName("v.xyv", "v.aqit");
        registry.putClassName("v.ykf", "v.aqit");
        registry.putClassName("v.yoc", "v.aqit");
        registry.putClassName("v.yxt", "v.aqit");
        registry.putClassName("v.zeb", "v.aqit");
        // Final pair. The method reports nothing back, so a caller cannot tell from the return how
        // many pairs the registry kept.
        registry.putClassName("v.znj", "v.aqit");
    }

}
