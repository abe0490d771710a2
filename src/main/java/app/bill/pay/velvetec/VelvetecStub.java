package app.bill.pay.velvetec;

/**
 * Declares no fields or methods, so it carries no behaviour.
 */
public class VelvetecStub {
}
