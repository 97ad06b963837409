package unnamed;

import dagger.internal.MapProviderFactory;

import dagger.internal.MapFactory;

import dagger.internal.DelegateFactory;

import dagger.internal.Factory;

import dagger.internal.SetFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.android.wearable.healthservices.app.startup.BootCompletedReceiver;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import com.google.android.wearable.healthservices.profile.ProfileReceiver;

import java.util.List;
import java.util.Map;

/**
 * The component holds one Provider per binding and is built entirely in the constructor that takes the ApplicationContextModule. The public
 * accessor and injection methods read those fields, so none of them is usable until construction
 * finishes.
 */
public final class AppComponent implements asr, BootReceiverInjector, AppComponent2,
    ayp, TimeChangeCallback, PassiveMonitoringCallback,
    ProfileReceiverRegistry, ExtendedTrackerComponents, cia,
    ComponentHolderBase {
    /**
     * self is always this. q() passes it to each new axz.
     */
    private final AppComponent self;
    public final ApplicationContextModule contextHolder;
    public Provider A;
    private Provider aA;
    private Provider aB;
    private Provider aC;
    private Provider aD;
    private Provider aE;
    private Provider aF;
    private Provider aG;
    private Provider aH;
    private Provider aI;
    private Provider aJ;
    private Provider aK;
    private Provider aL;
    private Provider aM;
    private Provider aN;
    private Provider aO;
    private Provider aP;
    private Provider aQ;
    private Provider aR;
    private Provider aS;
    private Provider aT;
    private Provider aU;
    private Provider aV;
    private Provider aW;
    private Provider aX;
    private Provider aY;
    private Provider aZ;
    private Provider aa;
    private Provider ab;
    private Provider ac;
    private Provider ad;
    private Provider ae;
    private Provider af;
    private Provider ag;
    private Provider ah;
    private Provider ai;
    private Provider aj;
    private Provider ak;
    private Provider al;
    private Provider am;
    private Provider an;
    private Provider ao;
    private Provider ap;
    private Provider aq;
    private Provider ar;
    private Provider as;
    private Provider at;
    private Provider au;
    private Provider av;
    private Provider aw;
    private Provider ax;
    private Provider ay;
    private Provider az;
    public Provider a;
    public Provider b;
    private Provider ba;
    private Provider bb;
    private Provider bc;
    private Provider bd;
    private Provider be;
    private Provider bf;
    private Provider bg;
    private Provider bh;
    private Provider bi;
    private Provider bj;
    private Provider bk;
    private Provider bl;
    private Provider bm;
    private Provider bn;
    private Provider bo;
    private Provider bp;
    private Provider bq;
    private Provider br;
    private Provider bs;
    private Provider bt;
    private Provider bu;
    private Provider bv;
    private Provider bw;
    private Provider bx;
    private Provider by;
    private Provider bz;
    private Provider bA;
    private Provider bB;
    private Provider bC;
    private Provider bD;
    private Provider bE;
    private Provider bF;
    private Provider bG;
    private Provider bH;
    private Provider bI;
    private Provider bJ;
    private Provider bK;
    private Provider bL;
    private Provider bM;
    private Provider bN;
    private Provider bO;
    private Provider bP;
    private Provider bQ;
    private Provider bR;
    private Provider bS;
    private Provider bT;
    private Provider bU;
    private Provider bV;
    private Provider bW;
    private Provider bX;
    private Provider bY;
    private Provider bZ;
    public Provider c;
    private Provider ca;
    private Provider cb;
    private Provider cc;
    private Provider cd;
    private Provider ce;
    private Provider cf;
    private Provider cg;
    private Provider ch;
    private Provider ci;
    private Provider cj;
    private Provider ck;
    private Provider cl;
    private Provider cm;
    private Provider cn;
    private Provider co;
    private Provider cp;
    private Provider cq;
    private Provider cr;
    private Provider cs;
    private Provider ct;
    private Provider cu;
    private Provider cv;
    private Provider cw;
    private Provider cx;
    private Provider cy;
    private Provider cz;
    private Provider cA;
    private Provider cB;
    private Provider cC;
    private Provider cD;
    private Provider cE;
    private Provider cF;
    private Provider cG;
    private Provider cH;
    private Provider cI;
    private Provider cJ;
    private Provider cK;
    private Provider cL;
    private Provider cM;
    private Provider cN;
    private Provider cO;
    private Provider cP;
    private Provider cQ;
    private Provider cR;
    private Provider cS;
    private Provider cT;
    private Provider cU;
    private Provider cV;
    private Provider cW;
    private Provider cX;
    private Provider cY;
    private Provider cZ;
    private Provider da;
    private Provider db;
    private Provider dc;
    private Provider dd;
    private Provider de;
    private Provider df;
    private Provider dg;
    private Provider dh;
    private Provider di;
    private Provider dj;
    private Provider dk;
    private Provider dl;
    private Provider dm;
    private Provider dn;
    private Provider doProvider;
    private Provider dp;
    private Provider dq;
    private Provider dr;
    private Provider ds;
    private Provider dt;
    private Provider du;
    private Provider dv;
    private Provider dw;
    private Provider dx;
    private Provider dy;
    private Provider dz;
    private Provider dA;
    private Provider dB;
    private Provider dC;
    private Provider dD;
    private Provider dE;
    private Provider dF;
    private Provider dG;
    private Provider dH;
    private Provider dI;
    private Provider dJ;
    private Provider dK;
    private Provider dL;
    private Provider dM;
    private Provider dN;
    private Provider dO;
    private Provider dP;
    private Provider dQ;
    private Provider dR;
    private Provider dS;
    private Provider dT;
    private Provider dU;
    private Provider dV;
    private Provider dW;
    private Provider dX;
    private Provider dY;
    private Provider dZ;
    public Provider d;
    private Provider ea;
    private Provider eb;
    private Provider ec;
    private Provider ed;
    private Provider ee;
    private Provider ef;
    private Provider eg;
    private Provider eh;
    private Provider ei;
    private Provider ej;
    private Provider ek;
    private Provider el;
    private Provider em;
    private Provider en;
    private Provider eo;
    private Provider ep;
    private Provider eq;
    private Provider er;
    private Provider es;
    private Provider et;
    private Provider eu;
    private Provider ev;
    private Provider ew;
    private Provider ex;
    private Provider ey;
    private Provider ez;
    public Provider e;
    private Provider eA;
    private Provider eB;
    private Provider eC;
    private Provider eD;
    private Provider eE;
    private Provider eF;
    private Provider eG;
    private Provider eH;
    private Provider eI;
    private Provider eJ;
    private Provider eK;
    private Provider eL;
    private Provider eM;
    private Provider eN;
    private Provider eO;
    private Provider eP;
    private Provider eQ;
    private Provider eR;
    private Provider eS;
    private Provider eT;
    private Provider eU;
    private Provider eV;
    private Provider eW;
    private Provider eX;
    private Provider eY;
    private Provider eZ;
    public Provider f;
    private Provider fa;
    private Provider fb;
    private Provider fc;
    private Provider fd;
    private Provider fe;
    private Provider ff;
    private Provider fg;
    private Provider fh;
    private Provider fi;
    public Provider g;
    public Provider h;
    public Provider i;
    public Provider j;
    public Provider k;
    public Provider l;
    public Provider m;
    public Provider n;
    public Provider o;
    public Provider p;
    public Provider q;
    public Provider r;
    public Provider s;
    public Provider t;
    public Provider u;
    public Provider v;
    public Provider w;
    public Provider x;
    public Provider y;
    public Provider z;
    public Provider B;
    public Provider C;
    public Provider D;
    public Provider E;
    public Provider F;
    public Provider G;
    public Provider H;
    public Provider I;
    public Provider J;
    public Provider K;
    public Provider L;
    private Provider N;
    private Provider O;
    private Provider P;
    private Provider Q;
    private Provider R;
    private Provider S;
    private Provider T;
    private Provider U;
    private Provider V;
    private Provider W;
    private Provider X;
    private Provider Y;
    private Provider Z;

    /**
     * Always throws NullPointerException, so no instance can be made without an ApplicationContextModule.
     */
    public AppComponent() {
        throw null;
    }

    public final bbl createStore() {
        // Builds a new bbk on every call. The module's context must be a Context, or the cast throws
        // ClassCastException.
        return new bbk((Context) ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), (ListeningExecutorService) r.get());
    }

    @Override
    public final bbq g() {
        return (bbq) t.get();
    }

    /**
     * l() and m() return the same j value, which onTimeChange also stores in its d field.
     */
    @Override
    public final ListeningExecutorService l() {
        return (ListeningExecutorService) j.get();
    }

    @Override
    public final void a() {
    }

    @Override
    public final bkb k() {
        return (bkb) fi.get();
    }

    @Override
    public final ListeningExecutorService m() {
        return (ListeningExecutorService) j.get();
    }

    @Override
    public final agr c() {
        return (agr) aA.get();
    }

    private final void initCoreBindings() {
        dR = DoubleCheck.provider(new bgv(dQ, 3));
        m = DoubleCheck.provider(new ail(19));
        dS = DoubleCheck.provider(new bid(dR, m));
        dT = DoubleCheck.provider(new azm(ap, 6));
        dU = DoubleCheck.provider(new azm(O, 7));
        dV = DoubleCheck.provider(axr.a);
        Factory setInstance = SetFactory.empty();
        SetFactory.Builder listO = SetFactory.builder(1, 0);
        listO.addProvider(dV);
        dW = listO.build();
        dX = aya.a;
        dY = aya.a;
        // The typed null only selects which ame constructor overload runs, and the value passed is
        // null. The same holds for the other typed null arguments in this class.
        dZ = DoubleCheck.provider(new ame((Provider) dT, (Provider) dU, (Provider) dW, (Provider) dX, (Provider) dY, 7, (byte[][]) null));
        ea = DoubleCheck.provider(new aig(O, dZ, 19, null));
        n = DoubleCheck.provider(bag.a);
        eb = DoubleCheck.provider(new aqu((Provider) ea, (Provider) dP, (Provider) aA, (Provider) n, 2, (char[]) null));
        ec = new bbf(O);
        ed = DoubleCheck.provider(new akk((Provider) O, (Provider) ec, (Provider) aA, 11, (short[]) null));
        ee = DoubleCheck.provider(new akk(aA, eb, ed, 10));
        ef = DoubleCheck.provider(new bci(O, dZ, 8));
        eg = new bki(0);
        eh = DoubleCheck.provider(eg);
        ei = DoubleCheck.provider(new bgv(aA, 7));
        ej = DoubleCheck.provider(bba.a);
        ek = DoubleCheck.provider(new ail(12));
        el = DoubleCheck.provider(new azm(ek, 11));
        o = DoubleCheck.provider(new aig(ej, el, 20, null));
        p = DoubleCheck.provider(new azm(aA, 14));
    }

    private final void initServiceBindings() {
        em = new bbm(O, 0);
        en = DoubleCheck.provider(new azm(em, 13));
        eo = new bal(O, aA, en, dT);
        ep = aya.b;
        eq = new azl(ep);
        q = DoubleCheck.provider(new bci(O, eq, 2));
        r = DoubleCheck.provider(new alx(ap, 17));
        er = new bbm(O, 1);
        es = DoubleCheck.provider(new alx(dS, 14));
        // This DelegateFactory is handed to t, u and the eE chain before its target can be built. The cast
        // when binding needs s to still hold this same DelegateFactory, so s must not be reassigned before
        // then.
        s = new DelegateFactory();
        et = DoubleCheck.provider(new bci(aA, er, 0));
        eu = DoubleCheck.provider(new bci(O, dZ, 1));
        ev = DoubleCheck.provider(new ame((Provider) O, (Provider) eu, (Provider) dT, (Provider) p, (Provider) o, 8, (char[][]) null));
        ew = DoubleCheck.provider(new alx(ap, 16));
        ex = DoubleCheck.provider(new bcj(O, ew));
        ey = DoubleCheck.provider(new ame((Provider) aA, (Provider) dP, (Provider) ev, (Provider) et, (Provider) ex, 9, (short[][]) null));
        ez = new bbh(O);
        eA = new bbp(O, o, ez);
        t = DoubleCheck.provider(new apx((Provider) s, (Provider) et, (Provider) ey, (Provider) ev, (Provider) eA, (Provider) ec, (Provider) aA, 3, (short[]) null));
        eB = DoubleCheck.provider(new bci(aA, es, 3));
        eC = DoubleCheck.provider(new azm(ek, 8));
        eD = DoubleCheck.provider(bez.a);
        eE = DoubleCheck.provider(new bdw(aA, o, O, p, eo, q, r, er, es, t, ey, eB, eC, eD));
        eF = DoubleCheck.provider(bgf.a);
        u = DoubleCheck.provider(new akk((Provider) O, (Provider) s, (Provider) o, 12, (char[]) null));
    }

    private final void initFeatureBindings() {
        eG = DoubleCheck.provider(new azm(ap, 0));
        eH = DoubleCheck.provider(new azm(ap, 2));
        eI = DoubleCheck.provider(new alx(ap, 19));
        eJ = DoubleCheck.provider(new ail(9));
        v = DoubleCheck.provider(new bgv(aA, 8));
        eK = DoubleCheck.provider(new akk((Provider) dP, (Provider) eI, (Provider) eH, 14, (short[]) null));
        eL = DoubleCheck.provider(new azm(eh, 10));
        eM = DoubleCheck.provider(new azm(eh, 9));
        eN = DoubleCheck.provider(new bgv(aA, 6));
        eO = DoubleCheck.provider(new bjy(eE, eF, u, eG, eH, eI, ee, et, eB, eJ, aA, v, ez, eK, eL, eM, eh, eN, eC, 1, null));
        w = DoubleCheck.provider(new alx(dS, 13));
        eP = DoubleCheck.provider(ayx.a);
        x = DoubleCheck.provider(new aig(dS, eP, 18, null));
        eQ = DoubleCheck.provider(new bci(w, x, 10, null));
        eR = DoubleCheck.provider(new alx(ap, 20));
        eS = DoubleCheck.provider(new aqu((Provider) eO, (Provider) eC, (Provider) eR, (Provider) ez, 4, (int[]) null));
        eT = new bkq(O);
        eU = DoubleCheck.provider(new bci(O, eT, 9));
        eV = DoubleCheck.provider(new azm(ap, 5));
        eW = new bbg(O);
        eX = DoubleCheck.provider(new bgv(eW, 4));
        eY = new bje(eT, eO, dP);
        eZ = DoubleCheck.provider(new bjy(eh, ei, eO, eQ, eS, eL, eM, eJ, eK, ee, es, eN, aA, eU, eV, eX, v, eY, ez, 0));
        y = DoubleCheck.provider(new bgv(aA, 5));
        // fa combines by and bI from the constructor. It must be assigned before sTarget is built,
        // since sTarget takes it.
        fa = new alk(by, bI);
    }

    @Override
    public final void register(ProfileReceiver profileReceiver) {
        // Stores the same fb value that i() returns. fb is built after s is bound.
        profileReceiver.d = (bha) fb.get();
    }

    @Override
    public final bha i() {
        return (bha) fb.get();
    }

    @Override
    public final void resetPersistence() {
        bac instance = (bac) ee.get();
    }

    @Override
    public final bhm j() {
        return (bhm) dS.get();
    }

    @Override
    public final void inject(BootCompletedReceiver bootCompletedReceiver) {
        Object context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        bootCompletedReceiver.a = (ayk) l.get();
    }

    @Override
    public final axz q() {
        // Builds a new axz on every call, so callers do not share one instance.
        return new axz(self);
    }

    /**
     * Goes through bbm.c on each call. The module's context must be a Context here too.
     */
    @Override
    public final SharedPreferences getSharedPreferences() {
        return bbm.c((Context) ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
    }

    @Override
    public final bfx getListenerManager() {
        return (bfx) A.get();
    }

    @Override
    public final ayn d() {
        return (ayn) fh.get();
    }

    @Override
    public final ayo e() {
        return (ayo) B.get();
    }

    @Override
    public final void onTimeChange(TimeChangeReceiver timeChangeReceiver) {
        // Reads ee, the same source resetPersistence reads.
        timeChangeReceiver.c = (bac) ee.get();
        timeChangeReceiver.d = (ListeningExecutorService) j.get();
        timeChangeReceiver.e = bbh.c((Context) ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
    }

    /**
     * This is the only usable constructor. Every field is assigned here or in the three init
     * methods it calls. Each new provider takes other fields by their value at that moment, so
     * statements cannot be reordered freely.
     */
    public AppComponent(ApplicationContextModule contextHolder) {
        this.self = this;
        this.contextHolder = contextHolder;
        this.N = aya.a;
        // O wraps contextHolder and is passed to most providers below, so it has to be assigned
        // before any of them.
        this.O = ApplicationContextModule_ProvideContextFactory.create(contextHolder);
        this.P = new ahw(this.O, 1);
        this.Q = new avj(this.O, MapFactory.emptyMapProvider());
        this.R = new axy(art.a, 1, null);
        this.S = aya.a;
        // S through W all hold the same aya.a, so Y receives that one value five times. A
        // different value for S only reaches T to W if it is set before these assignments.
        this.T = this.S;
        this.U = this.T;
        this.V = this.U;
        this.W = this.V;
        this.X = new axy(bgt.a, 1, null);
        this.Y = new arx(this.O, this.S, this.T, this.U, this.V, this.W, this.X);
        this.Z = DoubleCheck.provider(new akk(this.O, this.R, this.Y, 6));
        Factory setInstance = SetFactory.empty();
        SetFactory.Builder listO = SetFactory.builder(1, 0);
        listO.addProvider(this.Z);
        this.aa = listO.build();
        this.ab = SingleCheck.provider(new alx(this.aa, 0));
        this.ac = aya.a;
        this.a = new aqq(this.ac, 1);
        this.ad = DoubleCheck.provider(new alx(this.O, 2));
        this.ae = SingleCheck.provider(new ain(this.O, 9));
        this.af = new als(this.O);
        this.ag = SingleCheck.provider(new ahw(this.O, 20));
        this.ah = SingleCheck.provider(new ahw(this.O, 19));
        this.ai = SingleCheck.provider(new ahw(this.O, 18));
        this.aj = new alr(this.af, this.ag, this.ah, this.ai);
        this.ak = DoubleCheck.provider(new ame(this.O, this.a, this.ad, this.ae, this.aj, 0));
        this.al = DoubleCheck.provider(aik.a);
        this.am = aya.a;
        this.an = DoubleCheck.provider(new ahw(this.am, 7));
        this.ao = aya.a;
        this.ap = new agv(this.ao);
        this.aq = DoubleCheck.provider(new aig(this.an, this.ap, 0));
        this.ar = SingleCheck.provider(new ahw(this.O, 11));
        this.as = DoubleCheck.provider(new ain(this.ar, 19));
        this.at = DoubleCheck.provider(new ain(this.as, 20));
        this.au = DoubleCheck.provider(new aig(this.O, this.at, 3, null));
        this.av = aya.a;
        this.aw = DoubleCheck.provider(new akk((Provider) this.aq, (Provider) this.au, (Provider) this.av, 1, (byte[]) null));
        this.ax = aya.a;
        this.ay = DoubleCheck.provider(new aqu((Provider) this.aw, (Provider) this.aq, (Provider) this.an, (Provider) this.ax, 1, (byte[]) null));
        this.az = aya.a;
        this.aA = SingleCheck.provider(ags.a);
        this.aB = new axy(this.aA, 1, null);
        this.aC = SingleCheck.provider(new ahw(this.aB, 13));
        this.aD = SingleCheck.provider(new ahw(this.aC, 12));
        this.aE = aya.a;
        this.aF = DoubleCheck.provider(new aig(this.aE, this.aD, 12));
        this.aG = DoubleCheck.provider(new alx(this.aC, 9));
        this.aH = DoubleCheck.provider(new aqu(this.az, this.aD, this.aF, this.aG, 0));
        this.aI = aya.a;
        this.aJ = new ame((Provider) this.O, (Provider) this.ay, (Provider) this.aH, (Provider) aqz.a, (Provider) this.aI, 5, (boolean[]) null);
        this.aK = DoubleCheck.provider(ajy.a);
        this.aL = new axy(this.aK, 1, null);
        this.aM = aya.a;
        this.aN = aya.a;
        this.aO = SingleCheck.provider(new aim(this.O, 6));
        this.aP = SingleCheck.provider(new aim(this.O, 7));
        this.aQ = SingleCheck.provider(new aim(this.O, 18));
        this.aR = new amb(this.ab, this.ak, this.al, this.aJ, this.a, this.aL, this.aM, this.aN, this.aO, this.aP, this.aQ);
        this.aS = SingleCheck.provider(new aim(this.O, 10));
        this.aT = new aiw(this.O, this.aS);
        this.aU = SingleCheck.provider(new aim(this.O, 8));
        this.aV = SingleCheck.provider(new aim(this.O, 19));
        this.aW = SingleCheck.provider(new aim(this.O, 9));
        this.aX = SingleCheck.provider(new ain(this.O, 2));
        this.aY = SingleCheck.provider(new ain(this.O, 1));
        this.aZ = new ank(this.O, this.aT, this.aU, this.aV, this.aW, this.aX, this.aY);
        this.ba = this.aN;
        this.bb = new aqq(this.ba, 0);
        this.bc = DoubleCheck.provider(new aig(this.O, this.bb, 1, null));
        this.bd = aya.a;
        this.be = new ahw(this.bd, 0);
        this.bf = new ain(this.aC, 16);
        this.bg = new ain(this.be, 17);
        SetFactory.Builder listO3 = SetFactory.builder(2, 0);
        listO3.addProvider(this.bf);
        listO3.addProvider(this.bg);
        this.bh = listO3.build();
        this.bi = new aix(this.O);
        this.bj = new ajb(this.ay, this.bh, this.bi);
        this.bk = SingleCheck.provider(new aim(this.O, 14));
        this.bl = SingleCheck.provider(new ain(this.O, 0));
        this.bm = SingleCheck.provider(new aim(this.O, 20));
        this.bn = SingleCheck.provider(new ajm(this.bj, this.aN, this.aC, this.bk, this.bl, this.bm, 0));
        this.bo = SingleCheck.provider(new aim(this.O, 12));
        this.bp = SingleCheck.provider(new ain(this.O, 6));
        this.bq = SingleCheck.provider(new ain(this.O, 7));
        this.br = SingleCheck.provider(new ajm((Provider) this.bn, (Provider) this.aq, (Provider) this.aD, (Provider) this.bo, (Provider) this.bp, (Provider) this.bq, 1, (byte[]) null));
        this.bs = SingleCheck.provider(new ahw(this.O, 16));
        this.bt = SingleCheck.provider(new ahw(this.O, 17));
        this.bu = SingleCheck.provider(new aim(this.O, 11));
        this.bv = DoubleCheck.provider(new apd((Provider) this.aR, (Provider) this.O, (Provider) this.ay, (Provider) this.aZ, (Provider) this.bc, (Provider) this.be, (Provider) this.bj, (Provider) this.br, (Provider) this.bs, (Provider) this.bt, (Provider) this.bu, 1, (byte[]) null));
        this.bw = new alx(this.bv, 4);
        this.bx = new azm(this.O, 20);
        this.by = new axy(this.bx, 0);
        this.bz = DoubleCheck.provider(new alx(this.O, 1));
        this.bA = aya.a;
        this.bB = new akd(this.bA);
        this.b = DoubleCheck.provider(new akk(this.au, this.bz, this.bB, 0));
        this.bC = new ahx(this.by);
        this.bD = new aqs(this.O, this.bc);
        this.bE = new aln(this.bD);
        this.bF = new alo(this.O);
        this.bG = DoubleCheck.provider(new ame((Provider) this.ad, (Provider) this.bF, (Provider) this.aC, (Provider) this.bC, (Provider) this.O, 1, (byte[]) null));
        this.bH = SingleCheck.provider(new aim(this.O, 1));
        this.bI = DoubleCheck.provider(new alc(this.aR, this.O, this.au, this.b, this.aq, this.bC, this.bE, this.bG, this.bH, this.ay));
        this.bJ = new aig(this.by, this.bI, 5);
        this.bK = aya.a;
        this.bL = new ahw(this.bK, 4);
        this.bM = DoubleCheck.provider(new akk((Provider) this.aR, (Provider) this.bL, (Provider) this.ay, 3, (short[]) null));
        this.bN = new aig(this.bK, this.bM, 8);
        this.bO = aya.a;
        this.bP = new ahw(this.bO, 5);
        // This follows the same pattern as s. bS takes bQ, and delegateTarget takes bS, so bQ has
        // to exist before its target and is bound right after delegateTarget is built. Keep bQ
        // pointing at this DelegateFactory until then.
        this.bQ = new DelegateFactory();
        this.bR = this.bO;
        this.bS = DoubleCheck.provider(new akk((Provider) this.bQ, (Provider) this.bR, (Provider) this.ay, 4, (byte[]) null));
        this.bT = new aoc(this.aC);
        this.bU = SingleCheck.provider(new aim(this.O, 17));
        this.bV = aya.a;
        this.bW = DoubleCheck.provider(new alx(this.bV, 5));
        this.bX = new aoq(this.bW, this.aq);
        this.bY = SingleCheck.provider(new aim(this.O, 0));
        this.bZ = new aoh(this.bQ, this.bW);
        this.ca = SingleCheck.provider(new aim(this.O, 16));
        this.cb = SingleCheck.provider(new ahw(this.aC, 14));
        this.cc = DoubleCheck.provider(new alx(this.cb, 3));
        this.cd = new aoj(this.O, this.ca, this.cc, this.bP);
        Provider delegateTarget = DoubleCheck.provider(new aoa(this.aR, this.O, this.au, this.bP, this.bS, this.bT, this.bU, this.ay, this.bX, this.bY, this.bZ, this.cd, 0));
        // bQ was handed out before its target existed; wire it up now.
        DelegateFactory.setDelegate(this.bQ, delegateTarget);
        this.ce = new aig(this.bO, this.bQ, 9);
        this.cf = new bgv(this.O, 1);
        this.cg = new axy(this.cf, 0);
        this.ch = new ahw(this.cg, 3);
        this.ci = aya.a;
        this.cj = new aqy(this.aD);
        this.ck = SingleCheck.provider(new ain(this.O, 10));
        this.cl = SingleCheck.provider(new aim(this.O, 5));
        this.cm = SingleCheck.provider(new aim(this.O, 4));
        this.cn = new ams(this.O);
        this.co = new amr(this.O);
        this.cp = new and(this.cn, this.co, this.cm);
        this.cq = new amt(this.cp, this.cn, this.co, this.ay, this.ch, this.aR, this.cm);
        this.cr = new akf(this.O, this.b, this.bB);
        this.cs = SingleCheck.provider(new aig(this.cr, this.O, 4));
        this.ct = new amv(this.cs, SetFactory.empty());
        this.cu = DoubleCheck.provider(new aoa(this.aR, this.ay, this.ch, this.ci, this.au, this.b, this.cj, this.ck, this.cl, this.cm, this.cq, this.ct, 1, null));
        this.cv = new aig(this.cg, this.cu, 7);
        this.cw = new axy(bgu.a, 0);
        this.cx = new ahy(this.cw);
        this.cy = new alx(this.cx, 6);
        this.cz = SingleCheck.provider(new ain(this.O, 5));
        this.cA = DoubleCheck.provider(new bdp(this.aR, this.O, this.b, this.aq, this.cx, this.cy, this.cz, this.ay, this.cs, 1, null));
        this.cB = new aig(this.cw, this.cA, 10);
        this.cC = aya.a;
        this.cD = new ahw(this.cC, 2);
        this.cE = SingleCheck.provider(new aim(this.O, 3));
        this.cF = new aml(this.aC, this.cD, this.O);
        this.cG = DoubleCheck.provider(new apx((Provider) this.aR, (Provider) this.O, (Provider) this.aq, (Provider) this.cD, (Provider) this.cE, (Provider) this.aC, (Provider) this.cF, 1, (byte[]) null));
        this.cH = new aig(this.cC, this.cG, 6);
        this.cI = new bgv(this.O, 0);
        this.cJ = new axy(this.cI, 0);
        this.cK = new ahw(this.cJ, 6);
        this.cL = new aqw(this.O, this.aC, this.bc);
        this.cM = SingleCheck.provider(new ain(this.O, 12));
        this.cN = DoubleCheck.provider(new apx((Provider) this.aR, (Provider) this.O, (Provider) this.b, (Provider) this.ay, (Provider) this.cK, (Provider) this.cL, (Provider) this.cM, 2, (char[]) null));
        this.cO = new alx(this.cN, 8);
        this.cP = new bgv(this.O, 2);
        this.cQ = new axy(this.cP, 0);
        this.cR = aya.a;
        this.cS = aya.a;
        this.cT = new ahw(this.cS, 8);
        this.cU = new ahw(this.cR, 10);
        this.cV = SingleCheck.provider(new ain(this.O, 14));
        this.cW = DoubleCheck.provider(new ajm((Provider) this.aR, (Provider) this.aq, (Provider) this.cT, (Provider) this.cU, (Provider) this.cV, (Provider) this.cj, 4, (int[]) null));
        this.cX = new aqk(this.cR, this.cS, this.cW);
        this.cY = new ahw(this.cQ, 9);
        this.cZ = SingleCheck.provider(new ain(this.O, 13));
        this.da = DoubleCheck.provider(new ajm((Provider) this.aR, (Provider) this.ay, (Provider) this.cY, (Provider) this.a, (Provider) this.cZ, (Provider) this.cj, 3, (short[]) null));
        this.db = DoubleCheck.provider(new aig(this.da, this.cX, 11, null));
        this.dc = new ame((Provider) this.cQ, (Provider) this.cR, (Provider) this.cX, (Provider) this.da, (Provider) this.db, 4, (int[]) null);
        this.dd = new akk((Provider) this.cR, (Provider) this.cS, (Provider) this.cW, 5, (char[]) null);
        this.de = new azm(this.O, 19);
        this.df = new axy(this.de, 0);
        this.dg = new ahw(this.df, 15);
        this.dh = SingleCheck.provider(new ain(this.O, 8));
        this.di = DoubleCheck.provider(new ajm((Provider) this.b, (Provider) this.aq, (Provider) this.ay, (Provider) this.dg, (Provider) this.dh, (Provider) this.aD, 2, (char[]) null));
        this.dj = SingleCheck.provider(new ain(this.O, 3));
        this.dk = DoubleCheck.provider(new ame((Provider) this.dg, (Provider) this.O, (Provider) this.ae, (Provider) this.dj, (Provider) this.cs, 2, (char[]) null));
        this.dl = SingleCheck.provider(new ain(this.O, 4));
        this.dm = new axy(alp.a, 1, null);
        this.dn = DoubleCheck.provider(new apd(this.aR, this.aC, this.O, this.di, this.aq, this.dg, this.dk, this.al, this.dl, this.ay, this.dm, 0));
        this.doProvider = aya.a;
        this.dp = new alx(this.doProvider, 7);
        this.dq = SingleCheck.provider(new ain(this.O, 11));
        this.c = DoubleCheck.provider(new ame((Provider) this.aR, (Provider) this.aq, (Provider) this.ay, (Provider) this.dp, (Provider) this.dq, 3, (int[]) null));
        this.d = SingleCheck.provider(new aim(this.O, 13));
        this.e = SingleCheck.provider(new aim(this.O, 15));
        this.f = SingleCheck.provider(new ain(this.O, 15));
        this.g = SingleCheck.provider(new aim(this.O, 2));
        this.dr = new apx(this.b, this.c, this.d, this.e, this.f, this.g, this.a, 0);
        // The sizes match the entries added next: 2 single providers and 10 collection providers.
        SetFactory.Builder listO5 = SetFactory.builder(2, 10);
        listO5.addCollectionProvider(this.bw);
        listO5.addCollectionProvider(this.bJ);
        listO5.addCollectionProvider(this.bN);
        listO5.addCollectionProvider(this.ce);
        listO5.addCollectionProvider(this.cv);
        listO5.addCollectionProvider(this.cB);
        listO5.addCollectionProvider(this.cH);
        listO5.addCollectionProvider(this.cO);
        listO5.addCollectionProvider(this.dc);
        listO5.addCollectionProvider(this.dd);
        listO5.addProvider(this.dn);
        listO5.addProvider(this.dr);
        this.ds = listO5.build();
        this.dt = new axy(this.cu, 0);
        this.du = aya.a;
        this.dv = new axy(this.dn, 0);
        this.dw = new akm(this.dt, this.du, this.dv);
        this.dx = new akk((Provider) this.ds, (Provider) this.dw, (Provider) this.dm, 2, (char[]) null);
        this.dy = aya.a;
        this.dz = aya.a;
        this.dA = new ame((Provider) this.O, (Provider) SetFactory.empty(), (Provider) this.dy, (Provider) this.Q, (Provider) this.dz, 6, (float[]) null);
        // The 2 matches the two keys added next, as the 4 of the second map matches its four
        // avk keys.
        MapProviderFactory.Builder almVar = MapProviderFactory.builder(2);
        almVar.put("PrimesMetricServices", this.dx);
        almVar.put("ActivityLifecycleCallbacks", this.dA);
        this.dB = almVar.build();
        this.dC = new akk(this.Q, MapFactory.emptyMapProvider(), this.dB, 7);
        this.dD = DoubleCheck.provider(new ail(14));
        this.dE = DoubleCheck.provider(new bci(this.O, this.dD, 4));
        this.dF = DoubleCheck.provider(bfe.a);
        this.dG = aya.a;
        this.dH = DoubleCheck.provider(new aig(this.aK, this.dG, 2));
        this.dI = DoubleCheck.provider(new ain(this.dH, 18));
        SetFactory.Builder listO7 = SetFactory.builder(3, 0);
        listO7.addProvider(this.dE);
        listO7.addProvider(this.dF);
        listO7.addProvider(this.dI);
        this.dJ = listO7.build();
        this.dK = new ccx(this.dJ);
        this.dL = aya.a;
        this.dM = new bci(this.dK, this.dL, 11);
        this.dN = new aig(SetFactory.empty(), this.aA, 14);
        MapFactory.Builder almVar2 = MapFactory.builder(4);
        almVar2.put(avk.APP_DOCTOR, this.P);
        almVar2.put(avk.STARTUP_LISTENERS, this.dC);
        almVar2.put(avk.LOGGING, this.dM);
        almVar2.put(avk.UNCAUGHT_EXCEPTION_HANDLER, this.dN);
        this.dO = almVar2.build();
        this.h = DoubleCheck.provider(new aig(this.N, this.dO, 13, null));
        this.i = DoubleCheck.provider(new azm(this.O, 18));
        this.j = DoubleCheck.provider(new azm(this.ap, 1));
        this.k = DoubleCheck.provider(new azm(this.ap, 3));
        this.dP = DoubleCheck.provider(new azm(this.ap, 4));
        this.l = DoubleCheck.provider(new akk((Provider) this.O, (Provider) this.k, (Provider) this.dP, 8, (char[][]) null));
        // initCoreBindings reads dQ in its first statement, so dQ has to be set before that call.
        this.dQ = new bic(this.O);
        // The three init methods must run in this order and after dQ is set. Core reads dQ, O, ap,
        // aA and dP from above. Service reads dT, dZ, o, p and ec from core. Feature reads eE, eF,
        // u and et from service, plus by and bI from this constructor. A field read before it is
        // assigned is passed as null.
        initCoreBindings();
        initServiceBindings();
        initFeatureBindings();
        // sTarget closes a cycle. It takes eZ, eZ takes eO, eO takes u, and u takes s. That is why
        // s starts as an empty DelegateFactory and is only bound here, after all three init methods have run.
        Provider sTarget = DoubleCheck.provider(new ame((Provider) this.eZ, (Provider) this.y, (Provider) this.en, (Provider) this.es, (Provider) this.fa, 10, (int[][]) null));
        // s was handed out before its target existed; wire it up now.
        DelegateFactory.setDelegate(this.s, sTarget);
        this.fb = DoubleCheck.provider(new akk(this.O, this.ef, this.s, 13));
        this.z = DoubleCheck.provider(new azm(this.aA, 17));
        this.fc = DoubleCheck.provider(new aqu((Provider) this.O, (Provider) this.o, (Provider) this.z, (Provider) this.s, 3, (short[]) null));
        this.fd = DoubleCheck.provider(new alx(this.ap, 18));
        this.fe = DoubleCheck.provider(new bci(this.O, this.dZ, 6));
        this.ff = DoubleCheck.provider(new bci(this.fe, this.dT, 7));
        // A, returned by getListenerManager, takes s and fc, and fc also takes s. Both are built
        // after s is bound.
        this.A = DoubleCheck.provider(new apd((Provider) this.O, (Provider) this.eF, (Provider) this.s, (Provider) this.o, (Provider) this.z, (Provider) this.fc, (Provider) this.fd, (Provider) this.ff, (Provider) this.ey, (Provider) this.aA, (Provider) this.ee, 2, (char[]) null));
        this.fg = DoubleCheck.provider(new aig(this.O, this.dZ, 16, null));
        this.fh = DoubleCheck.provider(new aig(this.fg, this.dT, 15, null));
        // B, returned by e(), takes fh, the value d() returns, and j.
        this.B = DoubleCheck.provider(new akk((Provider) this.aA, (Provider) this.fh, (Provider) this.j, 9, (short[][]) null));
        this.fi = DoubleCheck.provider(new bki(1));
        this.C = DoubleCheck.provider(new bci(this.O, this.eq, 5));
        this.D = DoubleCheck.provider(new aig(this.dS, this.eP, 17, null));
        this.E = DoubleCheck.provider(new bdp(this.D, this.x, this.O, this.o, this.s, this.eE, this.t, this.eB, this.p, 0));
        this.F = DoubleCheck.provider(new azm(this.aA, 16));
        this.G = DoubleCheck.provider(new alx(this.aA, 10));
        this.H = DoubleCheck.provider(new azm(this.k, 12));
        this.I = DoubleCheck.provider(new alx(this.dS, 11));
        this.J = DoubleCheck.provider(new alx(this.dS, 12));
        this.K = DoubleCheck.provider(new azm(this.O, 15));
        this.L = DoubleCheck.provider(new alx(this.dS, 15));
    }
}
