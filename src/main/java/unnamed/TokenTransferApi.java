/*
 * Single transfer endpoint: it takes a request body and returns a stream of the same body type.
 */
package unnamed;

public interface TokenTransferApi {

    @d2.b("p39_1")
    @m4.i0.o(".")
    i2.b.q<w0.e.d.t> transfer(@m4.i0.a w0.e.d.t requestBody);
}
