/*
 * Builds and holds the app's object graph. The constructor takes an alm whose a field holds the
 * Android Context, wraps it in O, and then assigns several hundred cin fields in dependency order,
 * each built from fields already assigned or from static values. Accessor methods such as g, l, c
 * and getListenerManager get instances by calling a() on one of those fields, while register,
 * inject and onTimeChange copy instances into fields of the receivers passed in. After its own
 * assignments the constructor must call initCoreBindings, initServiceBindings and
 * initFeatureBindings in that order, because each reads fields the previous step assigned. Two cih
 * placeholders, bQ and s, are handed to consumers before their targets exist and are wired
 * afterwards to break dependency cycles.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.wearable.healthservices.app.startup.BootCompletedReceiver;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import com.google.android.wearable.healthservices.profile.ProfileReceiver;

import java.util.List;
import java.util.Map;

/**
 * Implements ten interfaces at once, so the same instance can be handed to boot, time-change,
 * profile and monitoring code; each interface method is answered from the shared fields below.
 */
public final class AppComponent implements asr, BootReceiverInjector, AppComponent2,
    ayp, TimeChangeCallback, PassiveMonitoringCallback,
    ProfileReceiverRegistry, ExtendedTrackerComponents, cia,
    ComponentHolderBase {
    /**
     * Refers to this instance once construction begins; q hands it to every new axz it creates.
     */
    private final AppComponent self;
    /**
     * Its a field is cast to Context wherever a Context is needed (createStore,
     * getSharedPreferences, onTimeChange), and it is wrapped once into O for the graph.
     */
    public final alm contextHolder;
    /**
     * Backs getListenerManager. It is assigned late in the constructor from eleven fields,
     * including s, ee and ey, so it must come after the service bindings.
     */
    public cin A;
    /**
     * Created in the constructor from ags.a and read by all three init methods; c() returns its
     * value.
     */
    private cin aA;
    private cin aB;
    private cin aC;
    private cin aD;
    private cin aE;
    private cin aF;
    private cin aG;
    private cin aH;
    private cin aI;
    private cin aJ;
    private cin aK;
    private cin aL;
    private cin aM;
    private cin aN;
    private cin aO;
    private cin aP;
    private cin aQ;
    private cin aR;
    private cin aS;
    private cin aT;
    private cin aU;
    private cin aV;
    private cin aW;
    private cin aX;
    private cin aY;
    private cin aZ;
    private cin aa;
    private cin ab;
    private cin ac;
    private cin ad;
    private cin ae;
    private cin af;
    private cin ag;
    private cin ah;
    private cin ai;
    private cin aj;
    private cin ak;
    private cin al;
    private cin am;
    private cin an;
    private cin ao;
    private cin ap;
    private cin aq;
    private cin ar;
    private cin as;
    private cin at;
    private cin au;
    private cin av;
    private cin aw;
    private cin ax;
    private cin ay;
    private cin az;
    /**
     * Public; built from ac (aya.a) through aqq and then passed to aR, ak, da and dr.
     */
    public cin a;
    /**
     * Consumed by many later factories (cr, cA, cN, di, dr) and assigned after bB, which it takes
     * as input.
     */
    public cin b;
    private cin ba;
    private cin bb;
    private cin bc;
    private cin bd;
    private cin be;
    private cin bf;
    private cin bg;
    private cin bh;
    private cin bi;
    private cin bj;
    private cin bk;
    private cin bl;
    private cin bm;
    private cin bn;
    private cin bo;
    private cin bp;
    private cin bq;
    private cin br;
    private cin bs;
    private cin bt;
    private cin bu;
    private cin bv;
    private cin bw;
    private cin bx;
    private cin by;
    private cin bz;
    private cin bA;
    private cin bB;
    private cin bC;
    private cin bD;
    private cin bE;
    private cin bF;
    private cin bG;
    private cin bH;
    private cin bI;
    private cin bJ;
    private cin bK;
    private cin bL;
    private cin bM;
    private cin bN;
    private cin bO;
    private cin bP;
    private cin bQ;
    private cin bR;
    private cin bS;
    private cin bT;
    private cin bU;
    private cin bV;
    private cin bW;
    private cin bX;
    private cin bY;
    private cin bZ;
    public cin c;
    private cin ca;
    private cin cb;
    private cin cc;
    private cin cd;
    private cin ce;
    private cin cf;
    private cin cg;
    private cin ch;
    private cin ci;
    private cin cj;
    private cin ck;
    private cin cl;
    private cin cm;
    private cin cn;
    private cin co;
    private cin cp;
    private cin cq;
    private cin cr;
    private cin cs;
    private cin ct;
    private cin cu;
    private cin cv;
    private cin cw;
    private cin cx;
    private cin cy;
    private cin cz;
    private cin cA;
    private cin cB;
    private cin cC;
    private cin cD;
    private cin cE;
    private cin cF;
    private cin cG;
    private cin cH;
    private cin cI;
    private cin cJ;
    private cin cK;
    private cin cL;
    private cin cM;
    private cin cN;
    private cin cO;
    private cin cP;
    private cin cQ;
    private cin cR;
    private cin cS;
    private cin cT;
    private cin cU;
    private cin cV;
    private cin cW;
    private cin cX;
    private cin cY;
    private cin cZ;
    private cin da;
    private cin db;
    private cin dc;
    private cin dd;
    private cin de;
    private cin df;
    private cin dg;
    private cin dh;
    private cin di;
    private cin dj;
    private cin dk;
    private cin dl;
    private cin dm;
    private cin dn;
    private cin doProvider;
    private cin dp;
    private cin dq;
    private cin dr;
    private cin ds;
    private cin dt;
    private cin du;
    private cin dv;
    private cin dw;
    private cin dx;
    private cin dy;
    private cin dz;
    private cin dA;
    private cin dB;
    private cin dC;
    private cin dD;
    private cin dE;
    private cin dF;
    private cin dG;
    private cin dH;
    private cin dI;
    private cin dJ;
    private cin dK;
    private cin dL;
    private cin dM;
    private cin dN;
    private cin dO;
    private cin dP;
    private cin dQ;
    private cin dR;
    private cin dS;
    private cin dT;
    private cin dU;
    private cin dV;
    private cin dW;
    private cin dX;
    private cin dY;
    private cin dZ;
    public cin d;
    private cin ea;
    private cin eb;
    private cin ec;
    private cin ed;
    private cin ee;
    private cin ef;
    private cin eg;
    private cin eh;
    private cin ei;
    private cin ej;
    private cin ek;
    private cin el;
    private cin em;
    private cin en;
    private cin eo;
    private cin ep;
    private cin eq;
    private cin er;
    private cin es;
    private cin et;
    private cin eu;
    private cin ev;
    private cin ew;
    private cin ex;
    private cin ey;
    private cin ez;
    public cin e;
    private cin eA;
    private cin eB;
    private cin eC;
    private cin eD;
    private cin eE;
    private cin eF;
    private cin eG;
    private cin eH;
    private cin eI;
    private cin eJ;
    private cin eK;
    private cin eL;
    private cin eM;
    private cin eN;
    private cin eO;
    private cin eP;
    private cin eQ;
    private cin eR;
    private cin eS;
    private cin eT;
    private cin eU;
    private cin eV;
    private cin eW;
    private cin eX;
    private cin eY;
    private cin eZ;
    public cin f;
    private cin fa;
    private cin fb;
    private cin fc;
    private cin fd;
    private cin fe;
    private cin ff;
    private cin fg;
    private cin fh;
    private cin fi;
    public cin g;
    public cin h;
    public cin i;
    public cin j;
    public cin k;
    public cin l;
    public cin m;
    public cin n;
    public cin o;
    public cin p;
    public cin q;
    public cin r;
    /**
     * Starts as an empty cih in initServiceBindings and is attached to its real target only after
     * all three init methods have run.
     */
    public cin s;
    public cin t;
    public cin u;
    public cin v;
    public cin w;
    public cin x;
    public cin y;
    public cin z;
    public cin B;
    public cin C;
    public cin D;
    public cin E;
    public cin F;
    public cin G;
    public cin H;
    public cin I;
    public cin J;
    public cin K;
    public cin L;
    /**
     * Aliases aya.a and feeds h together with the startup map dO.
     */
    private cin N;
    /**
     * The root of the graph: it wraps contextHolder once and is the first argument of most
     * factories.
     */
    private cin O;
    private cin P;
    private cin Q;
    private cin R;
    private cin S;
    private cin T;
    private cin U;
    private cin V;
    private cin W;
    private cin X;
    private cin Y;
    private cin Z;

    /**
     * Constructing without an alm always ends in a NullPointerException, since throw null raises
     * one; only the alm constructor below yields a usable instance.
     */
    public AppComponent() {
        throw null;
    }

    /**
     * Builds a fresh bbk on every call instead of reading a field, pairing the Context with the
     * cbl from r, which is built from ap.
     */
    public final bbl createStore() {
        return new bbk((Context) contextHolder.a, (cbl) r.a());
    }

    @Override
    public final bbq g() {
        return (bbq) t.a();
    }

    @Override
    public final cbl l() {
        return (cbl) j.a();
    }

    /**
     * Does nothing when called.
     */
    @Override
    public final void a() {
    }

    @Override
    public final bkb k() {
        return (bkb) fi.a();
    }

    @Override
    public final cbl m() {
        return (cbl) j.a();
    }

    @Override
    public final agr c() {
        return (agr) aA.a();
    }

    /**
     * Needs dQ, dP, ap, O and aA, all assigned in the constructor before this call. It produces
     * dS, dT, dZ, ee, m, n, o and p, which the two later init methods consume.
     */
    private final void initCoreBindings() {
        dR = cii.d(new bgv(dQ, 3));
        m = cii.d(new ail(19));
        // dS combines dR with m, so m must be assigned first; dS later backs j() and several
        // public fields (w, x, D, I, J, L).
        dS = cii.d(new bid(dR, m));
        dT = cii.d(new azm(ap, 6));
        dU = cii.d(new azm(O, 7));
        dV = cii.d(axr.a);
        cij setInstance = ciq.a;
        // dW is a ciq holding the single entry dV and no groups; the count given to abt.o matches
        // the entries added next, here one through abt.k and none through abt.j.
        List<cmb> listO = abt.o(1);
        List<List<cmb>> listO2 = abt.o(0);
        abt.k(dV, listO);
        dW = new ciq(listO, listO2);
        // dX and dY both alias aya.a before being passed into dZ's ame.
        dX = aya.a;
        dY = aya.a;
        // The trailing typed null only selects which ame constructor Java resolves; the integer 7
        // is passed through to it.
        dZ = cii.d(new ame((cmb) dT, (cmb) dU, (cmb) dW, (cmb) dX, (cmb) dY, 7, (byte[][]) null));
        ea = cii.d(new aig(O, dZ, 19, null));
        n = cii.d(bag.a);
        eb = cii.d(new aqu((cmb) ea, (cmb) dP, (cmb) aA, (cmb) n, 2, (char[]) null));
        // ec is built directly from O without cii.d, unlike its neighbours; ed reuses it here, and
        // so does t in initServiceBindings.
        ec = new bbf(O);
        ed = cii.d(new akk((cmb) O, (cmb) ec, (cmb) aA, 11, (short[]) null));
        // ee depends on eb and ed, so both must exist first; it later feeds TimeChangeReceiver,
        // resetPersistence, A and the feature bindings.
        ee = cii.d(new akk(aA, eb, ed, 10));
        ef = cii.d(new bci(O, dZ, 8));
        // eg keeps the raw bki and eh its cii.d wrapper; later code (eL, eM, eO, eZ) reads eh.
        eg = new bki(0);
        eh = cii.d(eg);
        ei = cii.d(new bgv(aA, 7));
        ej = cii.d(bba.a);
        ek = cii.d(new ail(12));
        el = cii.d(new azm(ek, 11));
        // o depends on ej and el, built just above from bba.a and ek; it is read widely, including
        // by t, u, fc, A and E.
        o = cii.d(new aig(ej, el, 20, null));
        p = cii.d(new azm(aA, 14));
    }

    /**
     * Must run after initCoreBindings because it reads dS, dT, dZ, ec, o and p. It must also run
     * before initFeatureBindings, which reads eE, eF, u, et and ey from here.
     */
    private final void initServiceBindings() {
        em = new bbm(O, 0);
        en = cii.d(new azm(em, 13));
        eo = new bal(O, aA, en, dT);
        ep = aya.b;
        eq = new azl(ep);
        q = cii.d(new bci(O, eq, 2));
        r = cii.d(new alx(ap, 17));
        er = new bbm(O, 1);
        es = cii.d(new alx(dS, 14));
        // s is still an empty cih here, yet t and u below receive it. Its target needs u in turn
        // (through eO and eZ), so the target can only be built once the feature bindings exist.
        s = new cih();
        et = cii.d(new bci(aA, er, 0));
        eu = cii.d(new bci(O, dZ, 1));
        ev = cii.d(new ame((cmb) O, (cmb) eu, (cmb) dT, (cmb) p, (cmb) o, 8, (char[][]) null));
        ew = cii.d(new alx(ap, 16));
        ex = cii.d(new bcj(O, ew));
        ey = cii.d(new ame((cmb) aA, (cmb) dP, (cmb) ev, (cmb) et, (cmb) ex, 9, (short[][]) null));
        ez = new bbh(O);
        eA = new bbp(O, o, ez);
        // t is the source for g(); it takes seven fields, including the placeholder s, so it can
        // be built before s is wired.
        t = cii.d(new apx((cmb) s, (cmb) et, (cmb) ey, (cmb) ev, (cmb) eA, (cmb) ec, (cmb) aA, 3, (short[]) null));
        eB = cii.d(new bci(aA, es, 3));
        eC = cii.d(new azm(ek, 8));
        eD = cii.d(bez.a);
        // eE takes fourteen fields and needs all of them assigned above, including t and ey from
        // this method and p from initCoreBindings.
        eE = cii.d(new bdw(aA, o, O, p, eo, q, r, er, es, t, ey, eB, eC, eD));
        eF = cii.d(bgf.a);
        u = cii.d(new akk((cmb) O, (cmb) s, (cmb) o, 12, (char[]) null));
    }

    /**
     * Runs last of the three. It reads eE, eF, u, ee and et from earlier steps, and by and bI from
     * the constructor. It produces eZ, y and fa, which the constructor then feeds into the target
     * for s.
     */
    private final void initFeatureBindings() {
        eG = cii.d(new azm(ap, 0));
        eH = cii.d(new azm(ap, 2));
        eI = cii.d(new alx(ap, 19));
        eJ = cii.d(new ail(9));
        v = cii.d(new bgv(aA, 8));
        eK = cii.d(new akk((cmb) dP, (cmb) eI, (cmb) eH, 14, (short[]) null));
        eL = cii.d(new azm(eh, 10));
        eM = cii.d(new azm(eh, 9));
        eN = cii.d(new bgv(aA, 6));
        // eO and eZ are both bjy built from nineteen fields. eO adds the integer 1 and a null
        // while eZ adds only 0, so they go through different constructors. eS, eY and eZ consume
        // eO, so it must come first.
        eO = cii.d(new bjy(eE, eF, u, eG, eH, eI, ee, et, eB, eJ, aA, v, ez, eK, eL, eM, eh, eN, eC, 1, null));
        w = cii.d(new alx(dS, 13));
        eP = cii.d(ayx.a);
        x = cii.d(new aig(dS, eP, 18, null));
        eQ = cii.d(new bci(w, x, 10, null));
        eR = cii.d(new alx(ap, 20));
        eS = cii.d(new aqu((cmb) eO, (cmb) eC, (cmb) eR, (cmb) ez, 4, (int[]) null));
        eT = new bkq(O);
        eU = cii.d(new bci(O, eT, 9));
        eV = cii.d(new azm(ap, 5));
        eW = new bbg(O);
        eX = cii.d(new bgv(eW, 4));
        eY = new bje(eT, eO, dP);
        eZ = cii.d(new bjy(eh, ei, eO, eQ, eS, eL, eM, eJ, eK, ee, es, eN, aA, eU, eV, eX, v, eY, ez, 0));
        y = cii.d(new bgv(aA, 5));
        // fa is built from by and bI, which the constructor assigned before the init calls; it is
        // one of the five inputs to the target for s.
        fa = new alk(by, bI);
    }

    @Override
    public final void register(ProfileReceiver profileReceiver) {
        profileReceiver.d = (bha) fb.a();
    }

    @Override
    public final bha i() {
        return (bha) fb.a();
    }

    @Override
    public final void resetPersistence() {
        bac instance = (bac) ee.a();
    }

    @Override
    public final bhm j() {
        return (bhm) dS.a();
    }

    @Override
    public final void inject(BootCompletedReceiver bootCompletedReceiver) {
        Object context = contextHolder.a;
        bootCompletedReceiver.a = (ayk) l.a();
    }

    @Override
    public final axz q() {
        return new axz(self);
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        return bbm.c((Context) contextHolder.a);
    }

    @Override
    public final bfx getListenerManager() {
        return (bfx) A.a();
    }

    @Override
    public final ayn d() {
        return (ayn) fh.a();
    }

    @Override
    public final ayo e() {
        return (ayo) B.a();
    }

    @Override
    public final void onTimeChange(TimeChangeReceiver timeChangeReceiver) {
        timeChangeReceiver.c = (bac) ee.a();
        timeChangeReceiver.d = (cbl) j.a();
        timeChangeReceiver.e = bbh.c((Context) contextHolder.a);
    }

    /**
     * Builds the graph strictly top to bottom. Fields default to null, so moving a statement above
     * the assignment of a field it reads would hand a null into that factory. The placeholders bQ
     * and s are how the code lets a consumer be built before its dependency.
     */
    public AppComponent(alm contextHolder) {
        this.self = this;
        this.contextHolder = contextHolder;
        this.N = aya.a;
        // Most bindings below take O as their first argument instead of contextHolder.
        this.O = new cic(contextHolder);
        this.P = new ahw(this.O, 1);
        this.Q = new avj(this.O, cil.b);
        this.R = new axy(art.a, 1, null);
        this.S = aya.a;
        // T, U, V and W all alias S (aya.a), so Y receives the same object five times.
        this.T = this.S;
        this.U = this.T;
        this.V = this.U;
        this.W = this.V;
        this.X = new axy(bgt.a, 1, null);
        this.Y = new arx(this.O, this.S, this.T, this.U, this.V, this.W, this.X);
        this.Z = cii.d(new akk(this.O, this.R, this.Y, 6));
        cij setInstance = ciq.a;
        // aa is a ciq with one entry, Z, and no groups, the same shape as dW in initCoreBindings.
        List<cmb> listO = abt.o(1);
        List<List<cmb>> listO2 = abt.o(0);
        abt.k(this.Z, listO);
        this.aa = new ciq(listO, listO2);
        this.ab = cir.b(new alx(this.aa, 0));
        this.ac = aya.a;
        this.a = new aqq(this.ac, 1);
        this.ad = cii.d(new alx(this.O, 2));
        this.ae = cir.b(new ain(this.O, 9));
        this.af = new als(this.O);
        this.ag = cir.b(new ahw(this.O, 20));
        this.ah = cir.b(new ahw(this.O, 19));
        this.ai = cir.b(new ahw(this.O, 18));
        this.aj = new alr(this.af, this.ag, this.ah, this.ai);
        this.ak = cii.d(new ame(this.O, this.a, this.ad, this.ae, this.aj, 0));
        this.al = cii.d(aik.a);
        this.am = aya.a;
        this.an = cii.d(new ahw(this.am, 7));
        this.ao = aya.a;
        this.ap = new agv(this.ao);
        this.aq = cii.d(new aig(this.an, this.ap, 0));
        this.ar = cir.b(new ahw(this.O, 11));
        this.as = cii.d(new ain(this.ar, 19));
        this.at = cii.d(new ain(this.as, 20));
        this.au = cii.d(new aig(this.O, this.at, 3, null));
        this.av = aya.a;
        this.aw = cii.d(new akk((cmb) this.aq, (cmb) this.au, (cmb) this.av, 1, (byte[]) null));
        this.ax = aya.a;
        this.ay = cii.d(new aqu((cmb) this.aw, (cmb) this.aq, (cmb) this.an, (cmb) this.ax, 1, (byte[]) null));
        this.az = aya.a;
        this.aA = cir.b(ags.a);
        this.aB = new axy(this.aA, 1, null);
        this.aC = cir.b(new ahw(this.aB, 13));
        this.aD = cir.b(new ahw(this.aC, 12));
        this.aE = aya.a;
        this.aF = cii.d(new aig(this.aE, this.aD, 12));
        this.aG = cii.d(new alx(this.aC, 9));
        this.aH = cii.d(new aqu(this.az, this.aD, this.aF, this.aG, 0));
        this.aI = aya.a;
        this.aJ = new ame((cmb) this.O, (cmb) this.ay, (cmb) this.aH, (cmb) aqz.a, (cmb) this.aI, 5, (boolean[]) null);
        this.aK = cii.d(ajy.a);
        this.aL = new axy(this.aK, 1, null);
        this.aM = aya.a;
        this.aN = aya.a;
        this.aO = cir.b(new aim(this.O, 6));
        this.aP = cir.b(new aim(this.O, 7));
        this.aQ = cir.b(new aim(this.O, 18));
        // aR gathers eleven fields and is the first argument to many factories below (bv, bI, bM,
        // cq, the two aoa builds, cA, cG, cN, cW, da, dn, c), so it must be built before them.
        this.aR = new amb(this.ab, this.ak, this.al, this.aJ, this.a, this.aL, this.aM, this.aN, this.aO, this.aP, this.aQ);
        this.aS = cir.b(new aim(this.O, 10));
        this.aT = new aiw(this.O, this.aS);
        this.aU = cir.b(new aim(this.O, 8));
        this.aV = cir.b(new aim(this.O, 19));
        this.aW = cir.b(new aim(this.O, 9));
        this.aX = cir.b(new ain(this.O, 2));
        this.aY = cir.b(new ain(this.O, 1));
        this.aZ = new ank(this.O, this.aT, this.aU, this.aV, this.aW, this.aX, this.aY);
        // ba aliases aN, which is aya.a.
        this.ba = this.aN;
        this.bb = new aqq(this.ba, 0);
        this.bc = cii.d(new aig(this.O, this.bb, 1, null));
        this.bd = aya.a;
        this.be = new ahw(this.bd, 0);
        this.bf = new ain(this.aC, 16);
        this.bg = new ain(this.be, 17);
        // bh holds two entries, bf and bg, and no groups.
        List<cmb> listO3 = abt.o(2);
        List<List<cmb>> listO4 = abt.o(0);
        abt.k(this.bf, listO3);
        abt.k(this.bg, listO3);
        this.bh = new ciq(listO3, listO4);
        this.bi = new aix(this.O);
        this.bj = new ajb(this.ay, this.bh, this.bi);
        this.bk = cir.b(new aim(this.O, 14));
        this.bl = cir.b(new ain(this.O, 0));
        this.bm = cir.b(new aim(this.O, 20));
        this.bn = cir.b(new ajm(this.bj, this.aN, this.aC, this.bk, this.bl, this.bm, 0));
        this.bo = cir.b(new aim(this.O, 12));
        this.bp = cir.b(new ain(this.O, 6));
        this.bq = cir.b(new ain(this.O, 7));
        this.br = cir.b(new ajm((cmb) this.bn, (cmb) this.aq, (cmb) this.aD, (cmb) this.bo, (cmb) this.bp, (cmb) this.bq, 1, (byte[]) null));
        this.bs = cir.b(new ahw(this.O, 16));
        this.bt = cir.b(new ahw(this.O, 17));
        this.bu = cir.b(new aim(this.O, 11));
        this.bv = cii.d(new apd((cmb) this.aR, (cmb) this.O, (cmb) this.ay, (cmb) this.aZ, (cmb) this.bc, (cmb) this.be, (cmb) this.bj, (cmb) this.br, (cmb) this.bs, (cmb) this.bt, (cmb) this.bu, 1, (byte[]) null));
        this.bw = new alx(this.bv, 4);
        this.bx = new azm(this.O, 20);
        this.by = new axy(this.bx, 0);
        this.bz = cii.d(new alx(this.O, 1));
        this.bA = aya.a;
        this.bB = new akd(this.bA);
        this.b = cii.d(new akk(this.au, this.bz, this.bB, 0));
        this.bC = new ahx(this.by);
        this.bD = new aqs(this.O, this.bc);
        this.bE = new aln(this.bD);
        this.bF = new alo(this.O);
        this.bG = cii.d(new ame((cmb) this.ad, (cmb) this.bF, (cmb) this.aC, (cmb) this.bC, (cmb) this.O, 1, (byte[]) null));
        this.bH = cir.b(new aim(this.O, 1));
        this.bI = cii.d(new alc(this.aR, this.O, this.au, this.b, this.aq, this.bC, this.bE, this.bG, this.bH, this.ay));
        this.bJ = new aig(this.by, this.bI, 5);
        this.bK = aya.a;
        this.bL = new ahw(this.bK, 4);
        this.bM = cii.d(new akk((cmb) this.aR, (cmb) this.bL, (cmb) this.ay, 3, (short[]) null));
        this.bN = new aig(this.bK, this.bM, 8);
        this.bO = aya.a;
        this.bP = new ahw(this.bO, 5);
        // bQ is created empty so that bS and bZ can take it; its target needs both bS and bZ, so
        // it can only be attached after they exist.
        this.bQ = new cih();
        this.bR = this.bO;
        this.bS = cii.d(new akk((cmb) this.bQ, (cmb) this.bR, (cmb) this.ay, 4, (byte[]) null));
        this.bT = new aoc(this.aC);
        this.bU = cir.b(new aim(this.O, 17));
        this.bV = aya.a;
        this.bW = cii.d(new alx(this.bV, 5));
        this.bX = new aoq(this.bW, this.aq);
        this.bY = cir.b(new aim(this.O, 0));
        this.bZ = new aoh(this.bQ, this.bW);
        this.ca = cir.b(new aim(this.O, 16));
        this.cb = cir.b(new ahw(this.aC, 14));
        this.cc = cii.d(new alx(this.cb, 3));
        this.cd = new aoj(this.O, this.ca, this.cc, this.bP);
        // This aoa gathers twelve fields plus the integer 0; a second aoa, cu, is built later from
        // a different twelve fields with 1 and null.
        cin delegateTarget = cii.d(new aoa(this.aR, this.O, this.au, this.bP, this.bS, this.bT, this.bU, this.ay, this.bX, this.bY, this.bZ, this.cd, 0));
        // bQ was handed out before its target existed; wire it up now.
        cih.b((cih) this.bQ, delegateTarget);
        // ce pairs bO with the now-wired bQ and becomes one of the ten groups collected into ds.
        this.ce = new aig(this.bO, this.bQ, 9);
        this.cf = new bgv(this.O, 1);
        this.cg = new axy(this.cf, 0);
        this.ch = new ahw(this.cg, 3);
        this.ci = aya.a;
        this.cj = new aqy(this.aD);
        this.ck = cir.b(new ain(this.O, 10));
        this.cl = cir.b(new aim(this.O, 5));
        this.cm = cir.b(new aim(this.O, 4));
        this.cn = new ams(this.O);
        this.co = new amr(this.O);
        this.cp = new and(this.cn, this.co, this.cm);
        this.cq = new amt(this.cp, this.cn, this.co, this.ay, this.ch, this.aR, this.cm);
        this.cr = new akf(this.O, this.b, this.bB);
        this.cs = cir.b(new aig(this.cr, this.O, 4));
        this.ct = new amv(this.cs, ciq.a);
        this.cu = cii.d(new aoa(this.aR, this.ay, this.ch, this.ci, this.au, this.b, this.cj, this.ck, this.cl, this.cm, this.cq, this.ct, 1, null));
        this.cv = new aig(this.cg, this.cu, 7);
        this.cw = new axy(bgu.a, 0);
        this.cx = new ahy(this.cw);
        this.cy = new alx(this.cx, 6);
        this.cz = cir.b(new ain(this.O, 5));
        this.cA = cii.d(new bdp(this.aR, this.O, this.b, this.aq, this.cx, this.cy, this.cz, this.ay, this.cs, 1, null));
        this.cB = new aig(this.cw, this.cA, 10);
        this.cC = aya.a;
        this.cD = new ahw(this.cC, 2);
        this.cE = cir.b(new aim(this.O, 3));
        this.cF = new aml(this.aC, this.cD, this.O);
        this.cG = cii.d(new apx((cmb) this.aR, (cmb) this.O, (cmb) this.aq, (cmb) this.cD, (cmb) this.cE, (cmb) this.aC, (cmb) this.cF, 1, (byte[]) null));
        this.cH = new aig(this.cC, this.cG, 6);
        this.cI = new bgv(this.O, 0);
        this.cJ = new axy(this.cI, 0);
        this.cK = new ahw(this.cJ, 6);
        this.cL = new aqw(this.O, this.aC, this.bc);
        this.cM = cir.b(new ain(this.O, 12));
        this.cN = cii.d(new apx((cmb) this.aR, (cmb) this.O, (cmb) this.b, (cmb) this.ay, (cmb) this.cK, (cmb) this.cL, (cmb) this.cM, 2, (char[]) null));
        this.cO = new alx(this.cN, 8);
        this.cP = new bgv(this.O, 2);
        this.cQ = new axy(this.cP, 0);
        this.cR = aya.a;
        this.cS = aya.a;
        this.cT = new ahw(this.cS, 8);
        this.cU = new ahw(this.cR, 10);
        this.cV = cir.b(new ain(this.O, 14));
        this.cW = cii.d(new ajm((cmb) this.aR, (cmb) this.aq, (cmb) this.cT, (cmb) this.cU, (cmb) this.cV, (cmb) this.cj, 4, (int[]) null));
        this.cX = new aqk(this.cR, this.cS, this.cW);
        this.cY = new ahw(this.cQ, 9);
        this.cZ = cir.b(new ain(this.O, 13));
        this.da = cii.d(new ajm((cmb) this.aR, (cmb) this.ay, (cmb) this.cY, (cmb) this.a, (cmb) this.cZ, (cmb) this.cj, 3, (short[]) null));
        this.db = cii.d(new aig(this.da, this.cX, 11, null));
        this.dc = new ame((cmb) this.cQ, (cmb) this.cR, (cmb) this.cX, (cmb) this.da, (cmb) this.db, 4, (int[]) null);
        this.dd = new akk((cmb) this.cR, (cmb) this.cS, (cmb) this.cW, 5, (char[]) null);
        this.de = new azm(this.O, 19);
        this.df = new axy(this.de, 0);
        this.dg = new ahw(this.df, 15);
        this.dh = cir.b(new ain(this.O, 8));
        this.di = cii.d(new ajm((cmb) this.b, (cmb) this.aq, (cmb) this.ay, (cmb) this.dg, (cmb) this.dh, (cmb) this.aD, 2, (char[]) null));
        this.dj = cir.b(new ain(this.O, 3));
        this.dk = cii.d(new ame((cmb) this.dg, (cmb) this.O, (cmb) this.ae, (cmb) this.dj, (cmb) this.cs, 2, (char[]) null));
        this.dl = cir.b(new ain(this.O, 4));
        this.dm = new axy(alp.a, 1, null);
        this.dn = cii.d(new apd(this.aR, this.aC, this.O, this.di, this.aq, this.dg, this.dk, this.al, this.dl, this.ay, this.dm, 0));
        this.doProvider = aya.a;
        this.dp = new alx(this.doProvider, 7);
        this.dq = cir.b(new ain(this.O, 11));
        this.c = cii.d(new ame((cmb) this.aR, (cmb) this.aq, (cmb) this.ay, (cmb) this.dp, (cmb) this.dq, 3, (int[]) null));
        this.d = cir.b(new aim(this.O, 13));
        this.e = cir.b(new aim(this.O, 15));
        this.f = cir.b(new ain(this.O, 15));
        this.g = cir.b(new aim(this.O, 2));
        this.dr = new apx(this.b, this.c, this.d, this.e, this.f, this.g, this.a, 0);
        // ds collects dn and dr as single entries through abt.k and ten other bindings as groups
        // through abt.j; the counts passed to abt.o, 2 and 10, match these additions.
        List<cmb> listO5 = abt.o(2);
        List<List<cmb>> listO6 = abt.o(10);
        abt.j(this.bw, listO6);
        abt.j(this.bJ, listO6);
        abt.j(this.bN, listO6);
        abt.j(this.ce, listO6);
        abt.j(this.cv, listO6);
        abt.j(this.cB, listO6);
        abt.j(this.cH, listO6);
        abt.j(this.cO, listO6);
        abt.j(this.dc, listO6);
        abt.j(this.dd, listO6);
        abt.k(this.dn, listO5);
        abt.k(this.dr, listO5);
        this.ds = new ciq(listO5, listO6);
        this.dt = new axy(this.cu, 0);
        this.du = aya.a;
        this.dv = new axy(this.dn, 0);
        // dw combines cu and dn, each wrapped in axy with 0, with du between them.
        this.dw = new akm(this.dt, this.du, this.dv);
        // dx becomes the value stored under "PrimesMetricServices" in the first map.
        this.dx = new akk((cmb) this.ds, (cmb) this.dw, (cmb) this.dm, 2, (char[]) null);
        this.dy = aya.a;
        this.dz = aya.a;
        this.dA = new ame((cmb) this.O, (cmb) ciq.a, (cmb) this.dy, (cmb) this.Q, (cmb) this.dz, 6, (float[]) null);
        // alm serves as a map builder: j adds a key and binding, and the filled map is read back
        // through field a. The 2 here matches the two entries added, as the 4 below matches four.
        alm almVar = new alm(2, null);
        almVar.j("PrimesMetricServices", this.dx);
        almVar.j("ActivityLifecycleCallbacks", this.dA);
        // dB turns that two-entry map into a cim, which dC then combines with Q.
        this.dB = new cim((Map) almVar.a);
        this.dC = new akk(this.Q, cil.b, this.dB, 7);
        this.dD = cii.d(new ail(14));
        this.dE = cii.d(new bci(this.O, this.dD, 4));
        this.dF = cii.d(bfe.a);
        this.dG = aya.a;
        this.dH = cii.d(new aig(this.aK, this.dG, 2));
        this.dI = cii.d(new ain(this.dH, 18));
        // dJ collects three entries (dE, dF and dI); ccx wraps it, and dM pairs the result with dL
        // to form the binding registered under LOGGING.
        List<cmb> listO7 = abt.o(3);
        List<List<cmb>> listO8 = abt.o(0);
        abt.k(this.dE, listO7);
        abt.k(this.dF, listO7);
        abt.k(this.dI, listO7);
        this.dJ = new ciq(listO7, listO8);
        this.dK = new ccx(this.dJ);
        this.dL = aya.a;
        this.dM = new bci(this.dK, this.dL, 11);
        this.dN = new aig(ciq.a, this.aA, 14);
        // The second map keys four bindings by avk constants; dO wraps it in a cil, and h pairs
        // that with N.
        alm almVar2 = new alm(4, null);
        almVar2.j(avk.APP_DOCTOR, this.P);
        almVar2.j(avk.STARTUP_LISTENERS, this.dC);
        almVar2.j(avk.LOGGING, this.dM);
        almVar2.j(avk.UNCAUGHT_EXCEPTION_HANDLER, this.dN);
        this.dO = new cil((Map) almVar2.a);
        this.h = cii.d(new aig(this.N, this.dO, 13, null));
        this.i = cii.d(new azm(this.O, 18));
        // j, k and dP are built here rather than in the init methods because the init methods and
        // l already need them; j is the source for l(), m() and onTimeChange.
        this.j = cii.d(new azm(this.ap, 1));
        this.k = cii.d(new azm(this.ap, 3));
        this.dP = cii.d(new azm(this.ap, 4));
        this.l = cii.d(new akk((cmb) this.O, (cmb) this.k, (cmb) this.dP, 8, (char[][]) null));
        // dQ must be set before initCoreBindings, whose first statement reads it.
        this.dQ = new bic(this.O);
        // The order of these three calls is fixed by what they read: the service bindings read
        // core fields, and the feature bindings read both.
        initCoreBindings();
        initServiceBindings();
        initFeatureBindings();
        // sTarget needs eZ, y and fa from initFeatureBindings and en and es from
        // initServiceBindings, so this is the earliest point it can be built.
        cin sTarget = cii.d(new ame((cmb) this.eZ, (cmb) this.y, (cmb) this.en, (cmb) this.es, (cmb) this.fa, 10, (int[][]) null));
        // s was handed out before its target existed; wire it up now.
        cih.b((cih) this.s, sTarget);
        // fb needs ef and the wired s; register and i() read it.
        this.fb = cii.d(new akk(this.O, this.ef, this.s, 13));
        this.z = cii.d(new azm(this.aA, 17));
        // fc, fd and ff feed A and nothing else in this class.
        this.fc = cii.d(new aqu((cmb) this.O, (cmb) this.o, (cmb) this.z, (cmb) this.s, 3, (short[]) null));
        this.fd = cii.d(new alx(this.ap, 18));
        this.fe = cii.d(new bci(this.O, this.dZ, 6));
        this.ff = cii.d(new bci(this.fe, this.dT, 7));
        this.A = cii.d(new apd((cmb) this.O, (cmb) this.eF, (cmb) this.s, (cmb) this.o, (cmb) this.z, (cmb) this.fc, (cmb) this.fd, (cmb) this.ff, (cmb) this.ey, (cmb) this.aA, (cmb) this.ee, 2, (char[]) null));
        this.fg = cii.d(new aig(this.O, this.dZ, 16, null));
        this.fh = cii.d(new aig(this.fg, this.dT, 15, null));
        this.B = cii.d(new akk((cmb) this.aA, (cmb) this.fh, (cmb) this.j, 9, (short[][]) null));
        this.fi = cii.d(new bki(1));
        this.C = cii.d(new bci(this.O, this.eq, 5));
        this.D = cii.d(new aig(this.dS, this.eP, 17, null));
        // E combines nine fields, among them D, x, t and the placeholder s.
        this.E = cii.d(new bdp(this.D, this.x, this.O, this.o, this.s, this.eE, this.t, this.eB, this.p, 0));
        // F through L are each derived from a single earlier field (aA, k, dS or O) plus an
        // integer.
        this.F = cii.d(new azm(this.aA, 16));
        this.G = cii.d(new alx(this.aA, 10));
        this.H = cii.d(new azm(this.k, 12));
        this.I = cii.d(new alx(this.dS, 11));
        this.J = cii.d(new alx(this.dS, 12));
        this.K = cii.d(new azm(this.O, 15));
        this.L = cii.d(new alx(this.dS, 15));
    }
}
