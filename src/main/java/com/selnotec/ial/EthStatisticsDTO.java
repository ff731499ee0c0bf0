/*
 * Holds one snapshot of Ethernet statistics counters and TCP connection/error counts as plain
 * strings, filled through setters and read through getters. Each public Tx/Rx accessor name
 * differs from its field name; for example, getTxTotalFrames reads xmit_ok. The class reports the
 * fixed config type "M_ETHERNET_STATISTICS" and carries no identifier. toString prints all 29
 * fields under their public names, in declaration order.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class EthStatisticsDTO extends DomainConfigModel
{
    /**
     * Every counter is stored as a String, exactly as given. No parsing or range check happens
     * here, and a field never set stays null and prints as "null".
     */
    private String bytes_xmit;
    private String xmit_ok;
    private String directed_frames_xmit;
    private String multicast_frames_xmit;
    private String broadcast_frames_xmit;
    private String xmit_error;
    private String xmit_discards;
    /**
     * The field spelling transimit_queue_length is reached only through
     * getTxQueueLength/setTxQueueLength, and toString prints it under the key txQueueLength.
     */
    private String transimit_queue_length;
    private String xmit_underrun;
    private String xmit_one_collision;
    private String xmit_more_collisions;
    private String xmit_max_collisions;
    private String xmit_late_collisions;
    private String xmit_deferred;
    private String bytes_rcv;
    private String rcv_ok;
    private String directed_frames_rcv;
    private String multicast_frames_rcv;
    private String broadcast_frames_rcv;
    private String rcv_error;
    private String rcv_discards;
    private String rcv_overrun;
    private String rcv_crc_error;
    private String rcv_error_alignment;
    private String rcv_no_buffer;

    /**
     * The TCP counts are split by IPv4 and IPv6. Unlike the Ethernet counters above, their
     * accessor names match their field names.
     */
    private String tcpIpv4ConnectionCnt;
    private String tcpIpv6ConnectionCnt;

    private String tcpIpv4ErrCnt;
    private String tcpIpv6ErrCnt;
    


	/**
	 * Leaves all 29 fields null, so callers must fill each one through its setter.
	 */
	public EthStatisticsDTO()
	{
	}

	/**
	 * Callers see the TxTotalBytes name, while the value lives in bytes_xmit. Renaming the field
	 * alone changes nothing outside the class.
	 */
	public String getTxTotalBytes() {
		return bytes_xmit;
	}
	public void setTxTotalBytes(String bytesXmit) {
		this.bytes_xmit = bytesXmit;
	}
	/**
	 * TxTotalFrames is backed by xmit_ok, the count of frames sent without error in this mapping.
	 */
	public String getTxTotalFrames() {
		return xmit_ok;
	}
	public void setTxTotalFrames(String xmitOk) {
		this.xmit_ok = xmitOk;
	}
	/**
	 * The Unicast accessors read and write the directed_frames fields, for transmit here and for
	 * receive at getRxUnicastFrames.
	 */
	public String getTxUnicastFrames() {
		return directed_frames_xmit;
	}
	public void setTxUnicastFrames(String directedFramesXmit) {
		this.directed_frames_xmit = directedFramesXmit;
	}
	public String getTxMulticastFrames() {
		return multicast_frames_xmit;
	}
	public void setTxMulticastFrames(String multicastFramesXmit) {
		this.multicast_frames_xmit = multicastFramesXmit;
	}
	public String getTxBroadcastFrames() {
		return broadcast_frames_xmit;
	}
	public void setTxBroadcastFrames(String broadcastFramesXmit) {
		this.broadcast_frames_xmit = broadcastFramesXmit;
	}
	public String getTxErrors() {
		return xmit_error;
	}
	public void setTxErrors(String xmitError) {
		this.xmit_error = xmitError;
	}
	public String getTxDiscards() {
		return xmit_discards;
	}
	public void setTxDiscards(String xmitDiscards) {
		this.xmit_discards = xmitDiscards;
	}
	public String getTxQueueLength() {
		return transimit_queue_length;
	}
	public void setTxQueueLength(String transimitQueueLength) {
		this.transimit_queue_length = transimitQueueLength;
	}
	public String getTxUnderrunFrames() {
		return xmit_underrun;
	}
	public void setTxUnderrunFrames(String xmitUnderrun) {
		this.xmit_underrun = xmitUnderrun;
	}
	public String getTxOneCollisionFrames() {
		return xmit_one_collision;
	}
	public void setTxOneCollisionFrames(String xmitOneCollision) {
		this.xmit_one_collision = xmitOneCollision;
	}
	public String getTxMoreCollisionFrames() {
		return xmit_more_collisions;
	}
	public void setTxMoreCollisionFrames(String xmitMoreCollisions) {
		this.xmit_more_collisions = xmitMoreCollisions;
	}
	public String getTxMaxCollisionFrames() {
		return xmit_max_collisions;
	}
	public void setTxMaxCollisionFrames(String xmitMaxCollisions) {
		this.xmit_max_collisions = xmitMaxCollisions;
	}
	public String getTxLateCollisionFrames() {
		return xmit_late_collisions;
	}
	public void setTxLateCollisionFrames(String xmitLateCollisions) {
		this.xmit_late_collisions = xmitLateCollisions;
	}
	/**
	 * The accessor names spell TxDefferedFrames, and toString uses the matching key
	 * txDefferedFrames. Callers must use this exact spelling.
	 */
	public String getTxDefferedFrames() {
		return xmit_deferred;
	}
	public void setTxDefferedFrames(String xmitDeferred) {
		this.xmit_deferred = xmitDeferred;
	}
	public String getRxTotalBytes() {
		return bytes_rcv;
	}
	public void setRxTotalBytes(String bytesRcv) {
		this.bytes_rcv = bytesRcv;
	}
	public String getRxTotalFrames() {
		return rcv_ok;
	}
	public void setRxTotalFrames(String rcvOk) {
		this.rcv_ok = rcvOk;
	}
	public String getRxUnicastFrames() {
		return directed_frames_rcv;
	}
	public void setRxUnicastFrames(String directedFramesRcv) {
		this.directed_frames_rcv = directedFramesRcv;
	}
	public String getRxMulticastFrames() {
		return multicast_frames_rcv;
	}
	public void setRxMulticastFrames(String multicastFramesRcv) {
		this.multicast_frames_rcv = multicastFramesRcv;
	}
	public String getRxBroadcastFrames() {
		return broadcast_frames_rcv;
	}
	public void setRxBroadcastFrames(String broadcastFramesRcv) {
		this.broadcast_frames_rcv = broadcastFramesRcv;
	}
	public String getRxErrors() {
		return rcv_error;
	}
	public void setRxErrors(String rcvError) {
		this.rcv_error = rcvError;
	}
	/**
	 * This pair uses a lowercase "rx" prefix (getrxDiscards/setrxDiscards), unlike every other Rx
	 * accessor, so callers must match that casing. toString still prints the key as rxDiscards.
	 */
	public String getrxDiscards() {
		return rcv_discards;
	}
	public void setrxDiscards(String rcvDiscards) {
		this.rcv_discards = rcvDiscards;
	}
	public String getRxOverrunFrames() {
		return rcv_overrun;
	}
	public void setRxOverrunFrames(String rcvOverrun) {
		this.rcv_overrun = rcvOverrun;
	}
	public String getRxCRCErrorFrames() {
		return rcv_crc_error;
	}
	public void setRxCRCErrorFrames(String rcvCrcError) {
		this.rcv_crc_error = rcvCrcError;
	}
	public String getRxAlignmentErrorFrames() {
		return rcv_error_alignment;
	}
	public void setRxAlignmentErrorFrames(String errorAlignment) {
		this.rcv_error_alignment = errorAlignment;
	}
	public String getRxNoBufferFrames() {
		return rcv_no_buffer;
	}
	public void setRxNoBufferFrames(String rcvNoBuffer) {
		this.rcv_no_buffer = rcvNoBuffer;
	}

    public String getTcpIpv4ConnectionCnt() {
        return tcpIpv4ConnectionCnt;
    }

    public void setTcpIpv4ConnectionCnt(String tcpIpv4ConnectionCnt) {
        this.tcpIpv4ConnectionCnt = tcpIpv4ConnectionCnt;
    }

    public String getTcpIpv6ConnectionCnt() {
        return tcpIpv6ConnectionCnt;
    }

    public void setTcpIpv6ConnectionCnt(String tcpIpv6ConnectionCnt) {
        this.tcpIpv6ConnectionCnt = tcpIpv6ConnectionCnt;
    }

    public String getTcpIpv4ErrCnt() {
        return tcpIpv4ErrCnt;
    }

    public void setTcpIpv4ErrCnt(String tcpIpv4ErrCnt) {
        this.tcpIpv4ErrCnt = tcpIpv4ErrCnt;
    }

    public String getTcpIpv6ErrCnt() {
        return tcpIpv6ErrCnt;
    }

    public void setTcpIpv6ErrCnt(String tcpIpv6ErrCnt) {
        this.tcpIpv6ErrCnt = tcpIpv6ErrCnt;
    }

    /**
     * A fixed string that tags this model's kind. The physical-port DTO returns a different
     * constant, while the FCoE boot, DCB and ping DTOs return null.
     */
    public String getConfigType() {
		return "M_ETHERNET_STATISTICS";
	}
	/**
	 * Always null, and setId discards its argument, so instances carry no identity through the
	 * DomainConfigModel id methods.
	 */
	public String getId() {
		return null;
	}
	public void setId(String id) {
	}
	/**
	 * Builds a multi-line dump: a header line, then one "key : value \n" line per field, then "}
	 * \n". For example, bytes_xmit = "1500" yields the line "txTotalBytes : 1500 \n"; note the
	 * space before each newline.
	 */
	public String toString()
	{
		StringBuffer sbBuffer = new StringBuffer();
		// The header text reads EthernetStatisticsDTO, not the class name.
		sbBuffer.append("EthernetStatisticsDTO { \n");
		sbBuffer.append("txTotalBytes : "+this.bytes_xmit+" \n");
		sbBuffer.append("txTotalFrames : "+this.xmit_ok+" \n");
		sbBuffer.append("txUnicastFrames : "+this.directed_frames_xmit+" \n");
		sbBuffer.append("txMulticastFrames : "+this.multicast_frames_xmit+" \n");
		sbBuffer.append("txBroadcastFrames : "+this.broadcast_frames_xmit+" \n");
		sbBuffer.append("txErrors : "+this.xmit_error+" \n");
		sbBuffer.append("txDiscards : "+this.xmit_discards+" \n");
		sbBuffer.append("txQueueLength : "+this.transimit_queue_length+" \n");
		sbBuffer.append("txUnderrunFrames : "+this.xmit_underrun+" \n");
		sbBuffer.append("txOneCollisionFrames : "+this.xmit_one_collision+" \n");
		sbBuffer.append("txMoreCollisionFrames : "+this.xmit_more_collisions+" \n");
		sbBuffer.append("txMaxCollisionFrames : "+this.xmit_max_collisions+" \n");
		sbBuffer.append("txLateCollisionFrames : "+this.xmit_late_collisions+" \n");
		sbBuffer.append("txDefferedFrames : "+this.xmit_deferred+" \n");
		sbBuffer.append("rxTotalBytes : "+this.bytes_rcv+" \n");
		sbBuffer.append("rxTotalFrames : "+this.rcv_ok+" \n");
		sbBuffer.append("rxUnicastFrames : "+this.directed_frames_rcv+" \n");
		sbBuffer.append("rxMulticastFrames : "+this.multicast_frames_rcv+" \n");
		sbBuffer.append("rxBroadcastFrames : "+this.broadcast_frames_rcv+" \n");
		sbBuffer.append("rxErrors : "+this.rcv_error+" \n");
		sbBuffer.append("rxDiscards : "+this.rcv_discards+" \n");
		sbBuffer.append("rxOverrunFrames : "+this.rcv_overrun+" \n");
		sbBuffer.append("rxCRCErrorFrames : "+this.rcv_crc_error+" \n");
		sbBuffer.append("rxAlignmentErrorFrames : "+this.rcv_error_alignment+" \n");
		sbBuffer.append("rxNoBufferFrames : "+this.rcv_no_buffer+" \n");
        // The four TCP lines come last, after rxNoBufferFrames, following field declaration order.
        sbBuffer.append("tcpIpv4ConnectionCnt : "+this.tcpIpv4ConnectionCnt+" \n");
        sbBuffer.append("tcpIpv6ConnectionCnt : "+this.tcpIpv6ConnectionCnt+" \n");
        sbBuffer.append("tcpIpv4ErrCnt : "+this.tcpIpv4ErrCnt+" \n");
        sbBuffer.append("tcpIpv6ErrCnt : "+this.tcpIpv6ErrCnt+" \n");
		sbBuffer.append("} \n");
		return sbBuffer.toString();
	}
}
